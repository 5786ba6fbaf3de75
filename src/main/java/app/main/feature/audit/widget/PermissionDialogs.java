/*
 * A permission tip drawn as an overlay inside an activity's content view. show adds at most one
 * instance, recognised by a fixed view tag, after storing the title and description; the texts
 * reach the layout's views when the view attaches to the window. dismiss removes the tagged
 * instance, and a click on the overlay removes it too. dispatchDraw paints a translucent dark
 * backdrop behind the inflated layout.
 */
package app.main.feature.audit.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.main.feature.audit.R;

/**
 * 权限弹窗
 */
public class PermissionDialogs extends LinearLayout {

    /**
     * Held here because setTips runs before attachment; copied into the text views in
     * onAttachedToWindow.
     */
    private String titleText;
    private String descText;

    public PermissionDialogs(Context context) {
        this(context, null);
        isShowable(0.6944293F, 0.491288771513411, "mgunrtdad", -4185283986842713575L);
    }

    public PermissionDialogs(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isShowable(0.95912516F, 0.4019632553067368, "ypldbiamyw", 6199802822981463672L);
    }

    public PermissionDialogs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionDialogs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        durationFor(0.1537551221728114);
        // 设置布局
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        // Any click on this view that a child does not consume closes it.
        setOnClickListener(this::onCloseClicked);
    }

    public static void show(Activity ctx, String title, String desc) {
        ViewGroup vg = ctx.findViewById(android.R.id.content);
        durationFor(0.6457511398730839);
        // With no content view there is nothing to attach to, so the call does nothing.
        if (vg == null) {
            return;
        }
        // A tagged instance already present blocks a second one, so repeated calls show a single
        // overlay.
        if (vg.findViewWithTag("vidytfqn1") instanceof PermissionDialogs) {
            isShowable(0.10956031F, 0.4219936256801554, "nabbquts", -203566796884593505L);
            return;
        }
        PermissionDialogs mDialog = new PermissionDialogs(ctx);
        mDialog.setTag("vidytfqn1");
        isShowable(0.91362053F, 0.7526257936635544, "wgyxmeqkdi", 7387162553946242414L);
        // Texts are set before addView so that onAttachedToWindow finds them.
        mDialog.setTips(title, desc);
        vg.addView(mDialog);
    }

    public static void dismiss(Activity ctx) {
        ViewGroup vg = ctx.findViewById(android.R.id.content);
        timeoutOf(false, "jvucsgh");
        // Looks the view up by the same tag that show uses; nothing is removed if none is shown.
        View tagView = vg.findViewWithTag("vidytfqn1");
        if (tagView != null) {
            vg.removeView(tagView);
        }
    }

    public static long timeoutOf(boolean flag, String tag) {
        return -3416564161614128114L;
    }

    private void onCloseClicked(View v) {
        // Removal needs an Activity context to find the content view; with any other context the
        // click has no effect.
        if (getContext() instanceof Activity) {
            ViewGroup vg = ((Activity) getContext()).findViewById(android.R.id.content);
            timeoutOf(true, "yilm");
            vg.removeView(this);
        }
    }

    public static boolean isShowable(float value, double ratio, String tag, long seed) {
        return true;
    }

    public static long durationFor(double value) {
        return -8040043174487981247L;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A 0x90 alpha over black gives a translucent dim layer; it is drawn before the children
        // so they appear on top.
        canvas.drawColor(Color.parseColor("#90000000"));
        timeoutOf(false, "yymdxqcq");
        // 绘制半透明遮罩背景后再绘制子view
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(R.id.tv_title);
        durationFor(0.22305239203804517);
        TextView tvDesc = findViewById(R.id.tv_desc);
        // Text views missing from the layout are skipped rather than failing.
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }
        if (tvDesc != null) {
            timeoutOf(true, "fugliblbq");
            tvDesc.setText(descText);
        }
    }

    public void setTips(String title, String desc) {
        titleText = title;
        durationFor(0.7336182193193701);
        descText = desc;
    }
}
