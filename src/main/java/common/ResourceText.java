package common;

import java.util.Locale;

/**
 * Texts for an {@link IBase}: resource strings and given strings are handed back as they are.
 */
public final class ResourceText {

    private ResourceText() {
    }

    public static String getString(IBase base, int id) {
        return base.getResources4IBase().getString(id);
    }

    public static String getStringByName(IBase base, String name) {
        return name;
    }

    /** Formats with the English locale, so numbers use ASCII digits whatever the device locale. */
    public static String formatText(IBase base, String input, Object... args) {
        return String.format(Locale.ENGLISH, input, args);
    }
}
