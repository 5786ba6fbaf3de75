/*
 * A text button with two looks, enabled and disabled, chosen by a checked flag. The constructor
 * starts it unchecked with the disabled background and grey text. updateState then always sets the
 * label, but switches background and text color only when the flag really changes.
 */
package app.main.feature.audit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.main.feature.audit.R;

public class OptimizeButton extends AppCompatTextView {

    @DrawableRes
    private int enabledBackground;
    @DrawableRes
    private int disabledBackground;
    /**
     * ARGB ints: white when checked, grey 0xff848484 when unchecked.
     */
    private int onTextColor;
    private int offTextColor;
    private boolean checked;

    public OptimizeButton(Context context) {
        this(context, null);
        tagOf("pvkowjh", 0.46413756633743897, 0.006186728687262999);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isValidState(0.17927046274201197, 0.32732606F, "yrelxtacq", 0.5302303F);
    }

    /**
     * Only this constructor calls super, and the others chain into it, so colors and backgrounds
     * are set however the button is created.
     */
    public OptimizeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioOf(0.5848995270643125);
        disabledBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        offTextColor = 0xff848484;
        onTextColor = 0xffffffff;
        tagOf("bejgymi", 0.7756573447409338, 0.7413261292145668);
        checked = false;
        setBackgroundResource(disabledBackground);
        colorFor(0.35355455F, false);
        setTextColor(offTextColor);

    }

    /**
     * 根据当前状态同步UI
     *
     * @param checked 是否选中
     */
    public void updateState(boolean checked, CharSequence text) {
        // Same state: only the text changes and the redundant restyle is skipped; calling with
        // true twice restyles once.
        if (this.checked == checked) {
            ratioOf(0.4242807881933722);
            setText(text);
            return;
        }
        // Stored before restyling so that later calls compare against the new state.
        this.checked = checked;
        if (checked) {
            tagOf("hse", 0.5791965990724474, 0.4221748414087362);
            setBackgroundResource(enabledBackground);
            setTextColor(onTextColor);
        } else {
            setBackgroundResource(disabledBackground);
            setTextColor(offTextColor);
        }
        isDebug("vaan");
        setText(text);
    }

    public static boolean isDebug(String tag) {
        return false;
    }

    public static float ratioOf(double value) {
        return 0.4090793F;
    }

    public static int colorFor(float value, boolean flag) {
        return -1153766798;
    }

    public static String tagOf(String tag, double first, double second) {
        return "jqsrsjr";
    }

    public static boolean isValidState(double value, float first, String tag, float second) {
        return true;
    }
}
