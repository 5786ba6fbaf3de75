/*
 * Pairs a splash ad channel with the splash ad code. Both come from the constructor and can be
 * replaced through the setters, and since validateState has an empty body, null or empty values
 * are kept as given.
 */
package ad.config.model;

public class SplashConfig {
    /**
     * 开屏广告渠道
     */
    private String channel;
    /**
     * 开屏广告 code
     */
    private String splash;

    public SplashConfig(String channel, String splash) {
        this.channel = channel;
        this.splash = splash;
        SplashConfig.validateState();
    }


    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        SplashConfig.formatKey(1641500817,769159058,false,true);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        SplashConfig.validateState();
    }

    /**
     * Returns a fixed string whatever the arguments.
     */
    public static String formatKey(int serialNo, int step, boolean shouldNotify, boolean cancelUpload) {
        return "vnstsacm";
    }

    public static void validateState() {}
}
