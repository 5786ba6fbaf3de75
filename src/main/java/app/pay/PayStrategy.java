/*
 * Contract for channel handlers: PayManager picks an implementation per channel and hands it the
 * caller's parameter map; Keys holds two decoded key constants.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import ByteStrings.StringDecoder;

/**
 * 支付策略接口
 */
public interface PayStrategy {
    void pay(Activity activity, Map<String, String> params);

    interface Keys {
        String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
