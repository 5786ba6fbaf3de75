/*
 * Wraps the WeChat open SDK: registerApi lazily creates and caches one IWXAPI that sharing and
 * login reuse, while mini-program launches build a fresh one on each call.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import codec.StringDecoder;

import app.util6.ToastUtils2;

public class WeChatApi {
    private static IWXAPI api;

    public static IWXAPI registerApi(Context context, String appId) {
        // Only the appId of the first successful call is used; later calls return the cached
        // instance whatever appId they pass.
        if (api == null) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            // When WeChat is missing, it shows a toast and returns null without caching, so the
            // next call checks again.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            api = wxApi;
            api.registerApp(appId);
        }
        return api;
    }

    public static void login(Context context, String appId) {
        IWXAPI registeredApi = registerApi(context, appId);
        // Null means WeChat is not installed, and login does nothing beyond the toast.
        if (registeredApi != null) {
            registeredApi.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();
            registeredApi.sendReq(req);
        }
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        wxApi.sendReq(req);
    }
}
