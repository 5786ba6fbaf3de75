package app.data.remote.model.pay;

/**
 * One payment channel from the server's channel list (PayManager.findChannel): the platform it
 * serves and the channel id to order with.
 */
public class PayChannel {
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
