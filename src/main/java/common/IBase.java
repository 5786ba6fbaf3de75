package common;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Text and view helpers of a page; texts are shown as they are given.
 */
public interface IBase {

    TextView setTextView(int resId, CharSequence text);

    TextView setTextViewText(int resId, String res);

    TextView setFormattedText(int id, String format, Object... args);

    String getStringRes(int id);

    String getStringByName(String name);

    String formatString(String input, Object... args);

    TextView setTextViewPair(int id, int tvId);

    Resources getResources4IBase();

    <T extends View> T requireView(int resId);
}
