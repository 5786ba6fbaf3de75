/*
 * Receives the single outcome of a payment. PayManager.notifyResult calls onResult and then drops
 * the callback, so a later result for the same request is ignored. The key constants are decoded
 * once, when the interface is initialized.
 */
package app.pay;

import ByteStrings.StringDecoder;

/**
 * 支付结果回调接口
 */
public interface PayResultCallback {
    String key01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String key12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * For Alipay results, code carries the SDK status and message is null.
     */
    void onResult(boolean success, String code, String message);
}
