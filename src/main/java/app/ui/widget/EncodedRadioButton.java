/*
 * A RadioButton whose label arrives encoded: every text assignment, including one taken from
 * layout attributes, is decoded with Base64Utils.decodeStr before the button shows it.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class EncodedRadioButton extends RadioButton {
    public EncodedRadioButton(Context context) {
        this(context, null);
        scaleFor("mmpre", 2079350605328276040L, 759136211, 0.9988345F);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFor("jfrrkxvtrx", 8250194797523927843L, 726262704, 0.3061518F);
    }

    public EncodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFor("taycll", -8943079006611882137L, 186964437, 0.70707303F);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // getText() returns the decoded label, so passing it back here decodes it again; a null
        // text throws at toString().
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        scaleFor("xatcvlxsut", -6589436410062346755L, 1790290728, 0.94797724F);
    }

    public static float scaleFor(String text, long value, int code, float ratio) {
        return 0.4041958F;
    }
}
