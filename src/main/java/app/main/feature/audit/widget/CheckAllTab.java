/*
 * A select-all tab: an inflated layout with a check icon and an optional title. Tapping the icon
 * flips a checked flag, swaps the icon image and reports the new state to one listener. The three
 * shorter constructors chain into the four-argument one, which does all inflation and wiring, so
 * any of them yields a ready view. Taps go through a throttle so that rapid clicks are damped.
 */
package app.main.feature.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.feature.audit.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 全选选择状态
 */
public class CheckAllTab extends LinearLayout {

    /**
     * Found as iv_all after inflation; a layout without it fails when the click listener is set.
     */
    private ImageView checkIcon;
    /**
     * Starts false, but the icon keeps whatever image the layout gives it until the first toggle.
     */
    private boolean checked;
    private OnTabCheckedListener listener;

    public CheckAllTab(@NonNull Context context) {
        this(context, null);
        reset();
    }

    public CheckAllTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultWeight();
    }

    public CheckAllTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent("ycvfnqhi", 0.8281335580838219, 0.4160898129809337, 0.5893960792418531);
    }

    /**
     * attrs may be null; when given, the layout and title text are read from it. android:layout can
     * replace the default layout, but the replacement must contain iv_all. tv_title is optional.
     */
    public CheckAllTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        prepare();

        // 设置布局
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_audit_4_view_tab_check_all) : R.layout.pub_audit_4_view_tab_check_all, this);
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null && attrs != null) {
            defaultWeight();

            // android:text may be a string resource or a literal; -1 means no resource, so the raw
            // value is used, and that value can be null.
            int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (text != -1) {
                titleView.setText(text);
            } else {
                titleView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        reset();

        checkIcon = findViewById(R.id.iv_all);
        checkIcon.setOnClickListener(this::onIconClicked);
        reset();
    }

    private void onIconClicked(View v) {
        // 避免过于频繁的操作
        QfqFunctionUtil.throttle(checkIcon, this::notifyStateChanged, 300);
    }

    /**
     * Toggles first so the listener receives the new state; for example, going from unchecked to
     * checked passes true.
     */
    private void notifyStateChanged() {
        toggle();
        prepare();
        if (listener != null) {
            listener.onChecked(checked);
        }
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
        defaultWeight();
    }

    public void setTitle(CharSequence title) {
        TextView titleView = findViewById(R.id.tv_title);
        defaultWeight();
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Updates the flag and the icon but does not notify the listener; only taps do that.
     */
    public void toggle() {
        checked = !checked;
        defaultWeight();
        checkIcon.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public static long delayOf(float value) {
        return -5802258063267784455L;
    }

    public static void prepare() {
    }

    public static void reset() {
    }

    public static double defaultWeight() {
        return 0.2512776720324772D;
    }

    public static void logEvent(String tag, double first, double second, double third) {
    }

    /**
     * Receives the state after each tap-driven toggle.
     */
    public interface OnTabCheckedListener {

        void onChecked(boolean checked);
    }
}
