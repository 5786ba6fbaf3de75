package core;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Text and view helpers of a screen; texts are shown as they are given.
 */
public interface IBase {

    String formatString(String key, Object... args);

    String getResString(int resId);

    TextView setTextRes(int id, int resId);

    String getStringByKey(String key);

    <T extends View> T findView(int id);

    TextView setTextView(int id, CharSequence text);

    TextView setTextString(int id, String format);

    TextView setTextFormat(int id, String format, Object... args);

    Resources getResources4IBase();
}
