/*
 * Looks up an untyped Map of parameters for a string key.
 */
package app.params;

import java.util.Map;

public interface ParamsProvider {

    Map loadParams(String key);

}
