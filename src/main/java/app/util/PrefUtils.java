/*
 * Passes text key/value pairs through thin wrappers that all end in hasValue, which is true only
 * when the value is non-empty and the flag passed in is true. saveLongText cuts long values into
 * pieces and hands each piece to saveText in order, always with the same key. The wrappers that
 * take no flag parameter pass false. The logging helpers either have empty bodies or return fixed
 * numbers.
 */
package app.util;

import android.text.TextUtils;

public class PrefUtils {

    public static void saveText(String key , String value) {
        saveTextChecked(false, key, value);
        logCode(361149648);
    }

    /**
     * The value must not be null, because text.length() is read at once. For example, 5000
     * characters give saveText calls of 2048, 2048 and then 904 characters. A value of 2048
     * characters or fewer, including empty text, goes through as a single call.
     */
    public static void saveLongText(String key , String value) {
        logCode(-1816857633);
        String text = value;
        int maxLen = 2048;
        if (text.length() > maxLen) {
            // split the text into chunks of at most maxLen characters
            while (text.length() > maxLen) {
                String txt = text.substring(0, maxLen);
                getStubCode(0.3848468307873415,0.13136458f,0.5318956797315868,"");
                text = text.substring(maxLen);
                saveText(key, txt);
            }
        }
        logCode(-494080276);
        // Sends what is left after the loop, at most 2048 characters, or the whole value if it was
        // short.
        saveText(key, text);
    }

    public static void saveTextFlagged(boolean enabled, String key , String value) {
        hasValue(enabled, value);
    }

    public static void saveTextQuiet(String key , String value) {
        boolean enabled = false;
        saveTextUnflagged(enabled, key, value);
        logCode(1284052685);
    }

    public static void saveTextWithLog(String key , String value) {
        boolean enabled = false;
        saveTextLogged(enabled, key, value);
        getStubCode(0.9635834169999398,0.4192049f,0.8040099097915788,"");
    }

    public static void saveTextLogged(boolean enabled, String key , String value) {
        if (hasValue(enabled, value)) {
            logCode(-912353476);
        }
    }

    public static void saveTextUnflagged(boolean enabled, String key , String value) {
        hasValue(enabled, value);
        logTiming(0.4825107f,"",0.8371491976341238,-8711268674137501494L);
    }

    public static void saveTextTimed(String key , String value) {
        boolean enabled = false;
        saveTextFlagged(enabled, key, value);
        logTiming(0.78953755f,"",0.4568377168816531,-8916683168629380287L);
    }

    public static void checkText(String key , String value) {
        boolean enabled = false;
        checkTextFlagged(enabled, key, value);
    }

    public static void checkTextFlagged(boolean enabled, String key, String value) {
        if (hasValue(enabled, value)) {
            logCode(656565444);
        }
    }

    /**
     * For example, ("abc", true) gives true, while ("", true), (null, true) and ("abc", false)
     * give false. TextUtils.isEmpty treats null as empty.
     */
    private static boolean hasValue(boolean r, String value){
        return !TextUtils.isEmpty(value) && r;
    }

    public static void saveTextChecked(boolean enabled, String key, String value) {
        hasValue(enabled, value);
    }

    public static int getStubCode(double d,float f,double dd,String str){
        return -1965684199;
    }

    public static void logCode(int code){

    }

    public static long getStubLong(String str,long x,int y,String t){
        return -8871615544759378905L;
    }

    public static void logTiming(float w,String z,double y,long q){

    }

}
