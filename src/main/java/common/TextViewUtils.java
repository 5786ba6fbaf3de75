package common;

import android.widget.TextView;

/**
 * Sets texts on the TextViews of an {@link IBase}; a missing view is skipped and null returned.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static TextView setText(IBase base, int id, CharSequence text) {
        TextView textView = base.requireView(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static TextView setTextString(IBase base, int id, String res) {
        return setText(base, id, ResourceText.getStringByName(base, res));
    }

    public static TextView setFormattedText(IBase base, int id, String format, Object... args) {
        return setText(base, id, ResourceText.formatText(base, format, args));
    }

    /** Shows the string resource tvId in the TextView id. */
    public static TextView setTextPair(IBase base, int id, int tvId) {
        return setText(base, id, ResourceText.getString(base, tvId));
    }
}
