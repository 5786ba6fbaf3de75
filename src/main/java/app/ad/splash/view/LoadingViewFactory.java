/*
 * Supplies the loading overlay for AdListener2's item building: buildView reuses or creates a
 * GlobalLoadingStatusView and passes it the state index. The view is a full-size layer that takes
 * touches, with a centred rounded dark box holding a spinner and a label. It hides itself when
 * given state 2.
 */
package app.ad.splash.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtil;

import codec.StringDecoder;

import loading.AdListener2;

/**
 * Description: 加载页面
 */
public class LoadingViewFactory implements AdListener2.ItemBuilder {
    @Override
    public View buildView(AdListener2.ItemHolder holder, View view, int index) {
        // A recycled view of the right type is reused; any other view, or null, leads to a new one
        // built from the holder's context and callback.
        GlobalLoadingStatusView slimView = view instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) view : null;
        if (slimView == null) {
            slimView = new GlobalLoadingStatusView(holder.getContext(), holder.getCallback());
        }
        // The state is applied on both the new and the reused path.
        slimView.setState(index);
        return slimView;
    }

    /**
     * As an inner class, each instance is tied to a LoadingViewFactory, which buildView supplies
     * implicitly.
     */
    public class GlobalLoadingStatusView extends android.widget.LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retry) {
            super(context);
            setOrientation(android.widget.LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout container = new RelativeLayout(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(params);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ScreenUtil.dpToPx(context, 6));
            // An alpha of 0xC0 is 192 out of 255, so this is black at about 75 percent opacity.
            background.setColor(0xC0000000);
            LinearLayout progressContainer = new LinearLayout(context);
            progressContainer.setBackground(background);
            progressContainer.setOrientation(LinearLayout.HORIZONTAL);
            // The same variable is reused: here 10dp pads the box, and later 5dp sets the
            // spinner's side margins and the label's side padding.
            int padding = ScreenUtil.dpToPx(context, 10);
            progressContainer.setPadding(padding, padding, padding, padding);
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            progressContainer.setLayoutParams(params);
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(context, 25), ScreenUtil.dpToPx(context, 25));
            barParams.gravity = Gravity.CENTER;
            padding = ScreenUtil.dpToPx(context, 5);
            barParams.setMargins(padding, 0, padding, 0);
            progressBar.setLayoutParams(barParams);
            TextView progressLabel = new TextView(context);
            // -2 is LayoutParams.WRAP_CONTENT, so the label is as wide as its text and a fixed
            // 30dp tall, close to the 25dp spinner beside it.
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, ScreenUtil.dpToPx(context, 30));
            progressLabel.setTextColor(0xFFFFFFFF);
            progressLabel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            progressLabel.setTextSize(16);
            progressLabel.setGravity(Gravity.CENTER);
            padding = ScreenUtil.dpToPx(context, 5);
            progressLabel.setPadding(padding, 0, padding, 0);
            progressLabel.setLayoutParams(labelParams);
            progressContainer.addView(progressBar);
            progressContainer.addView(progressLabel);
            container.addView(progressContainer);
            // Making the full-size container clickable and focusable lets it take touches and
            // focus, so views beneath the overlay don't react while it shows.
            container.setClickable(true);
            container.setFocusableInTouchMode(true);
            container.setFocusable(true);
            return container;
        }

        public void setState(int index) {
            // Only index 2 changes visibility. No index makes the view visible again, so a reused
            // view that was hidden once stays GONE whatever index it later receives.
            if (index == 2) {
                GlobalLoadingStatusView.this.setVisibility(View.GONE);
            }
        }
    }
}
