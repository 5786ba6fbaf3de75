/*
 * Gives a fresh empty mutable map for every key.
 */
package app.params;

import java.util.HashMap;
import java.util.Map;

public class DefaultParamsProvider implements ParamsProvider {

    @Override
    public Map loadParams(String key) {
        return new HashMap();
    }
}
