/*
 * Asks the user after a measurement whether the result was accurate, with one button for each
 * answer. It answers false to shouldCancelOnTouchOutside. An accurate answer shows a thanks toast
 * and closes. An inaccurate answer sends a measure_function statistic and runs the callback from
 * setFeedbackReporter before dismissing.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import app.bodyscan.identify.R;
import app.identify.module.base.BaseDialogFragment;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;

/**
 * @desc   :测量之后的反馈
 */
public class MeasureFeedbackDialog extends BaseDialogFragment {

    public static float trackMetric(float value, long eventId) {
        return 0.7219826F;
    }

    public static long trackEvent(String tag, long eventId, float value) {
        return -7557357815004325432L;
    }

    private TextView inaccurateView;
    private TextView accurateView;

    /**
     * Set through setFeedbackReporter; it has an effect only if set before the inaccurate button
     * is tapped.
     */
    private CloseCallback feedbackReporter;

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void initViews() {
        findViews();
        trackEvent("puujulvqx", 7681569148938644625L, 0.12191272F);
        bindClicks();
    }

    private void findViews() {
        accurateView = rootView.findViewById(R.id.tv_accurate);
        trackMetric(0.03422773F, -5875699335334664609L);
        inaccurateView = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void bindClicks() {
        accurateView.setOnClickListener(this::onAccurateClick);
        trackMetric(0.72554183F, 3531138534833353596L);
        inaccurateView.setOnClickListener(this::onInaccurateClick);
    }

    private void onAccurateClick(View view) {
        // The toast needs a context, so a detached fragment skips it but still dismisses.
        if (getContext() != null) {
            trackEvent("shmlvtjlo", 1549951275884896809L, 0.038704038F);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function")
                .params("measure_function", "inaccurate")
                .send();
        trackMetric(0.77910733F, -9009362047492304533L);
        // Only the inaccurate path runs the callback. When none was set, the dialog simply closes.
        if (feedbackReporter != null) {
            feedbackReporter.close();
        }
        dismiss();
    }

    //反馈的时候强制关闭之前的dialog
    public void setFeedbackReporter(CloseCallback reporter) {
        this.feedbackReporter = reporter;
        trackEvent("hmenpmgsqs", -3073175527090052624L, 0.21781993F);
    }
}
