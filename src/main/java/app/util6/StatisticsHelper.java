/*
 * Reports a statistics event through QfqStatistics. The event carries the given key and a second
 * parameter that is either fixed or picked from two values by a boolean flag. A null or empty key
 * sends nothing.
 */
package app.util6;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

import codec.StringDecoder;

/**
 * 统计事件上报
 */
public class StatisticsHelper {

    public static void sendStatistic(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The event name and all parameter names come from StringDecoder; only the key changes
        // from call to call.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), key)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    public static void sendStatisticWithFlag(String key, boolean flag) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The flag chooses which of two decoded values is sent as the second parameter.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), key).params(StringDecoder.decode(new byte[]{}, new byte[]{}), flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).send();

    }
}
