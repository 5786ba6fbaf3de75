/*
 * Singleton ShareHelper whose text and link shares use the WeChat app id from the module manager's
 * app config.
 */
package app.wechat;

import android.content.Context;

import app.module.ModuleManager;

public class WeChatShare extends ShareHelper {
    private static WeChatShare instance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        return instance;
    }

    public void shareText(Context context, int scene, String text) {
        // Null title, url and thumbnail make this a plain text message with the default thumbnail,
        // sent on the calling thread.
        super.share(context, ModuleManager.getInstance().getAppConfig().getWeChatAppID(), scene, null, text, null, null);
    }

    @Override
    public void share(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        // The appId argument is ignored and replaced by the configured one.
        super.share(context, ModuleManager.getInstance().getAppConfig().getWeChatAppID(), scene, title, description, url, thumbUrl);
    }
}
