package app.count.model;

import java.util.Map;

/**
 * Remote function config (parsed with Gson): per function key ("codeFunction", "wordFunction",
 * ...) whether its ad is on and which ad type it shows.
 */
public class FunctionConfig {

    private Map<String, AdFunctionBean> adConfig;

    public Map<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public static class AdFunctionBean {
        private boolean onOff;
        private String adType;

        public boolean isOnOff() {
            return onOff;
        }

        public String getAdType() {
            return adType;
        }
    }
}
