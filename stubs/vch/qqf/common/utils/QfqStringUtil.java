// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqStringUtil, JSON and string helpers (Gson).
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** Parses json into the given class or type; null for empty or malformed input. */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String format(String pattern, Object... args) {
        return String.format(pattern, args);
    }
}
