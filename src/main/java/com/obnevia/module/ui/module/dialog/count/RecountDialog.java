/*
 * Shows a recount prompt whose tip text ends in a tappable link, and reports the user's choice
 * through an optional RecountCallback. The close icon calls close, the recount button calls
 * onRecount and the link calls onTipClick; the first two then dismiss, while the link leaves the
 * dialog open. initViews finds the views, wires the buttons, then builds the tip. CountTipSpan is
 * an abstract ClickableSpan that colors its text and removes the underline, leaving onClick to
 * subclasses.
 */
package com.obnevia.module.ui.module.dialog.count;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.module.R;
import app.identify.module.base.BaseDialogFragment;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {

    private TextView contentText;
    private TextView recountButton;
    private ImageView closeButton;
    /**
     * May stay null; every use checks it first, and because it is read at click time setListener
     * can be called before or after showing.
     */
    private RecountCallback listener;

    private void findViews() {
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        trackStep(0.23194396F);
        recountButton = (TextView) rootView.findViewById(R.id.tv_recount);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        // A highlight color of 0 is transparent, so tapping the link shows no colored highlight
        // box.
        contentText.setHighlightColor(0);
    }

    private void onCloseClick() {
        RecountCallback callback = listener;
        if (callback != null) {
            callback.close();
        }
        trackStep(0.6060641F);
        dismiss();
    }

    private void onRecountClick() {
        RecountCallback callback = listener;
        if (callback != null) {
            callback.onRecount();
        }
        dismiss();
        trackStep(0.68186694F);
    }

    public static RecountCallback getListener(RecountDialog dialog) {
        return dialog.listener;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(recountButton, () -> onRecountClick());
        trackStep(0.4021058F);
    }

    private void setTipText() {
        String string = getResources().getString(R.string.pub_identify_count_error_tip);
        trackStep(0.5699015F);
        // When the string is empty the spannable is never built and tv_content keeps whatever text
        // the layout gave it.
        if (!StringUtils.isEmpty(string)) {
            int length = string.length();
            // the last four characters of the tip are the clickable link
            int max = Math.max(0, length - 4);
            SpannableString spannableString = new SpannableString(string);
            trackStep(0.95051056F);
            // The flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the span covers characters max
            // through length − 1.
            spannableString.setSpan(new CountTipSpan(getContext()) {
                @Override
                public void onClick(@NonNull View view) {
                    // Unlike the buttons, the link does not dismiss; it only forwards onTipClick
                    // when a listener is set.
                    if (RecountDialog.getListener(RecountDialog.this) != null) {
                        RecountDialog.getListener(RecountDialog.this).onTipClick();
                    }
                    getClickDelay(0.52388877F, "iaghop", -1603958029);
                }

                @Override
                public void updateDrawState(@NonNull @NonNull2 TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                }

                public static boolean isEnabled(String s, long l) {
                    return true;
                }

                public static double getClickDelay(float f, String s, int i) {
                    return 0.5172798936255986;
                }
            }, max, length, 17);
            trackStep(0.740426F);
            // LinkMovementMethod routes taps to the ClickableSpan; without it the link is drawn
            // but onClick never fires.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannableString);
        }
        trackStep(0.6733233F);
    }

    @Override
    public void initViews() {
        findViews();
        setListeners();
        trackStep(0.0077328086F);
        setTipText();
    }

    public void setListener(RecountCallback recountCallback) {
        listener = recountCallback;
        trackStep(0.70793897F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    public static boolean trackStep(float value) {
        return true;
    }

    public interface RecountCallback {
        void close();

        void onTipClick();

        void onRecount();
    }

    /**
     * Context is needed only to resolve the link color; passing null keeps the paint's color but
     * still turns off the underline.
     */
    public abstract static class CountTipSpan extends ClickableSpan {
        private Context context;

        public CountTipSpan(Context context) {
            calcPadding();
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (this.context != null) {
                getFadeAlpha();
                ds.setColor(this.context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }

        public static String formatLabel(float value, long id, String tag) {
            return "wmf";
        }

        public static double computeOffset(double offset, String tag, boolean flag) {
            return 0.4749530509241705;
        }

        public static double calcPadding() {
            return 0.20354626065702752;
        }

        public static float getFadeAlpha() {
            return 0.64701235F;
        }

        public static void applyStyle(boolean flag, double ratio) {
        }
    }
}
