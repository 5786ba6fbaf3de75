package app.scan.main.model;

import java.util.Map;

/**
 * Remote feature config (IdentifyConfig.fetchConfig parses it with Gson): for each function key
 * ("plantFunction", "carFunction"...) whether its ad is on and its ad type ("fullscreen" or reward).
 */
public class AdSettings {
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
