// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqAESUtil.
// The SDK's AES key is not known, so encrypt hands the text back unencrypted.
package vch.qqf.common.utils;

public class QfqAESUtil {

    public static String encrypt(String text) {
        return text;
    }
}
