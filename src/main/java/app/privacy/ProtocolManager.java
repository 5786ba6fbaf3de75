package app.privacy;

import ad.config.model.AdConfig2;

import app.ad.AppConfig;

/**
 * Reads the privacy protocol setting from the app config ("requirePrivacyAgreement": "0" lets a
 * decline pass). Until the app config is loaded the protocol must be agreed to.
 */
public class ProtocolManager {
    private static final ProtocolManager INSTANCE = new ProtocolManager();

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    public ProtocolConfig getProtocolConfig() {
        AdConfig2 appConfig = AppConfig.getInstance().getAdConfig();
        String require = appConfig == null ? null : appConfig.getRequirePrivacyAgreement();
        return new ProtocolConfig(!"0".equals(require));
    }
}
