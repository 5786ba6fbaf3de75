/*
 * Contract for parsing a response body string into a T, reporting failures as ApiException.
 */
package app.parser;

import app.error.ApiException;

public interface ResponseParser<T> {
    T parse(String body) throws ApiException;
}
