/*
 * Plain holder for a request's status, body streams, failure and length.
 */
package app.fetch;

import java.io.InputStream;

public class Response {
    public int code;
    public InputStream stream;
    public InputStream content;
    public Exception exception;
    public long contentLength;
}
