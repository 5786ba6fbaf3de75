/*
 * Shows a full-screen tip overlay with a title and message on top of an activity's content view,
 * configured through the nested builder. show() adds at most one overlay, which it finds again by
 * a fixed view tag, and skips it when a dismiss key is already stored as true in the default MMKV
 * store. setupView() stores that key while building the view, so with a key the tip appears only
 * once. The overlay is removed by dismiss() or, when cancelable, by tapping it.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.common.base.R;

public class PermissionTipView extends LinearLayout {
    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns silently if the activity was collected or has no content view, and does nothing if
     * an overlay with the tag is already present.
     */
    public static void show(PermissionTipBuilder builder) {
        Activity activity = builder.getActivity();
        ViewGroup parent = (activity == null) ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        String key = builder.getDismissKey();
        View old = parent.findViewWithTag("vidytfqn1");
        if (!(old instanceof PermissionTipView)) {
            // A stored dismiss key means the tip was already shown once
            if (TextUtils.isEmpty(key) || !MMKV.defaultMMKV().decodeBool(key)) {
                PermissionTipView tipView = new PermissionTipView(activity);
                tipView.setTag("vidytfqn1");
                tipView.setupView(builder);
                parent.addView(tipView);
            }
        }
    }

    private void setupView(PermissionTipBuilder b) {
        int layoutRes = b.getLayoutRes();
        // A layoutRes of 0 selects the default layout; a custom layout needs tv_title and
        // tv_message ids whenever a title or message is given.
        LayoutInflater.from(getContext()).inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);
        // The click listener makes the whole overlay consume taps, so views beneath it do not
        // receive them.
        setOnClickListener(v -> onTipClicked(b, v));

        if (!TextUtils.isEmpty(b.getTitle())) {
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setText(b.getTitle());
        }

        if (!TextUtils.isEmpty(b.getMessage())) {
            TextView tvMessage = findViewById(R.id.tv_message);
            tvMessage.setText(b.getMessage());
        }
        // The key is written when the view is built, not when the user closes it, so the tip
        // counts as shown even if it is never tapped away.
        if (!TextUtils.isEmpty(b.getDismissKey())) {
            MMKV.defaultMMKV().encode(b.getDismissKey(), true);
        }
    }

    /**
     * Non-cancelable tips ignore taps and stay until dismiss() removes them.
     */
    private void onTipClicked(PermissionTipBuilder b, View v) {
        if (b.isCancelable()) {
            if (getContext() instanceof Activity) {
                ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
            }
        }
    }

    /**
     * Removes the tagged overlay if one is present; does nothing for a null activity or when no
     * tip is shown.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        View old = parent.findViewWithTag("vidytfqn1");
        if (old != null) {
            parent.removeView(old);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    public static final class PermissionTipBuilder {
        /**
         * Held weakly so a pending builder does not keep a finished activity alive; getActivity()
         * then returns null.
         */
        private WeakReference<Activity> activityRef;
        @LayoutRes
        private int layoutRes;
        private String title;
        private String message;
        /**
         * Defaults to false, so taps do not close the tip unless setCancelable(true) is called.
         */
        private boolean cancelable;
        private String dismissKey;

        public PermissionTipBuilder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public String getTitle() {
            return title;
        }

        public PermissionTipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getDismissKey() {
            return dismissKey;
        }

        public String getMessage() {
            return message;
        }

        public PermissionTipBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public PermissionTipBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public PermissionTipBuilder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public PermissionTipBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PermissionTipBuilder setDismissKey(String dismissKey) {
            this.dismissKey = dismissKey;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }
    }
}
