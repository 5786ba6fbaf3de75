/*
 * Starts a WeChat OpenSDK payment. pay validates the parameters, takes the IWXAPI that
 * PayManager.pay created and checks that the WeChat app is installed. It then registers the app id
 * and sends a PayReq filled from the parameter map. Each failure before sending, and a rejected
 * send, is reported through PayManager.notifyResult; a successful send reports nothing here.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import ByteStrings.StringDecoder;

/**
 * 微信支付处理
 *
 * 检查微信 SDK 是否可用后发起支付请求。
 */
public class WeChatPayHandler implements PayStrategy {

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            tick(false, false);
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 微信 API 不可用或微信未安装时返回错误
        IWXAPI api = PayManager.getInstance().getWxApi();

        tick(true, false);
        // api stays null until PayManager.pay has received a non-empty app id for a WeChat
        // payment.
        if (api == null) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        tick(true, false);
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        tick(true, false);
        // Registration uses the app id taken from params; any missing key leaves the matching
        // PayReq field null rather than failing here.
        api.registerApp(appId);

        PayReq req = new PayReq();

        // 按参数填充支付请求
        tick(false, true);
        req.appId = appId;
        req.partnerId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick(false, false);
        req.prepayId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.packageValue = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.nonceStr = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick(true, true);
        req.timeStamp = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.sign = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // sendReq only tells whether the request was handed to WeChat; the final payment outcome
        // does not come back through this method, so success is not notified here.
        boolean sendResult = api.sendReq(req);
        if (!sendResult) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does no work and returns a constant.
     */
    public static long tick(boolean t, boolean b) {
        return -922044373396190646L;
    }
}
