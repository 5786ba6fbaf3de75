package ibase;

import java.util.Locale;

/**
 * Text helpers for views that show hidden strings: the strings are handed back as they are.
 */
public interface AdLoader extends IBase {

    default String decodeText(String value) {
        return value;
    }

    /** Formats with the English locale, so numbers use ASCII digits whatever the device locale. */
    default String formatString(String value, Object... args) {
        return String.format(Locale.ENGLISH, value, args);
    }

    default String getStringRes(int resId) {
        return getResources4IBase().getString(resId);
    }
}
