package core;

import java.util.Locale;

/**
 * Texts for an {@link IBase}: resource strings and given strings are handed back as they are.
 */
public final class ResourceText {

    private ResourceText() {
    }

    /** Formats with the English locale, so numbers use ASCII digits whatever the device locale. */
    public static String formatString(IBase base, String key, Object... args) {
        return String.format(Locale.ENGLISH, key, args);
    }

    public static String getResString(IBase base, int resId) {
        return base.getResources4IBase().getString(resId);
    }

    public static String getStringByKey(IBase base, String key) {
        return key;
    }
}
