// Stand-in for the Noah ad SDK class com.elravo.api.GlobalConfig (not served).
package com.elravo.api;

public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() {
            return new GlobalConfig();
        }
    }
}
