package core;

import android.widget.TextView;

/**
 * Sets texts on the TextViews of an {@link IBase}; a missing view is skipped and null returned.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static TextView setTextView(IBase base, int id, CharSequence text) {
        TextView textView = base.findView(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static TextView setTextRes(IBase base, int id, int resId) {
        return setTextView(base, id, ResourceText.getResString(base, resId));
    }

    public static TextView setTextString(IBase base, int id, String format) {
        return setTextView(base, id, ResourceText.getStringByKey(base, format));
    }

    public static TextView setTextFormat(IBase base, int id, String format, Object... args) {
        return setTextView(base, id, ResourceText.formatString(base, format, args));
    }
}
