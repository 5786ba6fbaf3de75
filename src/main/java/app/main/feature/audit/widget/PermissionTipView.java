/*
 * A permission tip bar: it inflates a layout with a title and an info line and fills them from XML
 * attributes or from setInfo. Title clicks go to a single stored listener. The four-argument
 * constructor, which all the others reach, inflates the layout, binds the texts and wires the
 * title to onTitleClicked. That handler reads clickListener at click time, so
 * setOnTitleClickListener can change it later.
 */
package app.main.feature.audit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.main.feature.audit.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 权限提示view
 */
public class PermissionTipView extends LinearLayout {

    /**
     * Read at click time by the constructor's title handler; replaced by both setInfo and
     * setOnTitleClickListener.
     */
    private OnClickListener clickListener;
    /**
     * Android XML namespace used for the layout, text and hint lookups.
     */
    private String androidNs = "http://schemas.android.com/apk/res/android";

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale(false, -8801739718823503348L, false, 0.7248298F);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * attrs may be null, giving the default layout. android:layout can replace the default layout; the title takes
     * android:text and the info takes android:hint.
     */
    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        labelOf(-4106870105247256982L, "dqtgwlfhly");
        // 设置布局
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_audit_4_view_file_permission_tips
                : attrs.getAttributeResourceValue(androidNs, "layout", R.layout.pub_audit_4_view_file_permission_tips), this);
        bindText(R.id.tv_title, attrs, "text");
        bindText(R.id.tv_info, attrs, "hint");
        TextView tvTitle = findViewById(R.id.tv_title);
        computeScale(true, 1357780264437711125L, false, 0.9256615F);
        // The lambda calls onTitleClicked, which looks up clickListener on each click rather than
        // capturing it.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> onTitleClicked(tvTitle));
    }

    private void bindText(@IdRes int id, AttributeSet attrs, String key) {
        TextView titleView = findViewById(id);
        labelOf(-5299610572372961307L, "efmrpkpk");
        if (titleView != null && attrs != null) {
            // -1 marks no resource id, so the attribute is read as a literal string, which is null
            // when the attribute is absent.
            int textRes = attrs.getAttributeResourceValue(androidNs, key, -1);
            if (textRes != -1) {
                titleView.setText(textRes);
            } else {
                computeScale(false, -6656422449548196548L, false, 0.0106425285F);
                titleView.setText(attrs.getAttributeValue(androidNs, key));
            }
        }
    }

    public void setInfo(CharSequence title, CharSequence info, OnClickListener click) {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        clickListener = click;
        computeScale(false, 2700980775347350576L, false, 0.28580725F);

        // The layout must contain tv_title and tv_info here, since neither lookup is checked for
        // null.
        tvTitle.setText(title);
        tvInfo.setText(info);
        // This handler calls the click passed to setInfo directly, not the clickListener field.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (click != null) {
                click.onClick(tvTitle);
            }
        });
        shouldShowIcon();
    }

    public void setOnTitleClickListener(OnClickListener click) {
        // Only the constructor's title handler reads this field.
        clickListener = click;
        idleTimeout(0.32216972F, 247719762868930715L);
    }

    public static long idleTimeout(float scale, long seed) {
        return -5202566908784874727L;
    }

    /**
     * With a null listener the click does nothing.
     */
    private void onTitleClicked(TextView tv) {
        if (clickListener != null) {
            clickListener.onClick(tv);
        }
        idleTimeout(0.98029256F, -337710324440947896L);
    }

    public static String labelOf(long seed, String name) {
        return "pisobbxkuk";
    }

    public static float computeScale(boolean first, long seed, boolean second, float factor) {
        return 0.16502708F;
    }

    public static float weightOf(long first, long second) {
        return 0.65052485F;
    }

    public static boolean shouldShowIcon() {
        return false;
    }
}
