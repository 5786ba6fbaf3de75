// Stand-in for the platform SDK vch.qqf.common (not served anywhere): Base64Utils.
// The project decodes its hidden texts with decode/decodeStr; under the hidden-string rule these hand their
// input back as it is and decode nothing. encode works on the app's runtime data and is real Base64.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static String decodeStr(String text) {
        return text;
    }

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
