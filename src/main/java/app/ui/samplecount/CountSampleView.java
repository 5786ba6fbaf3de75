/*
 * Shows a sample image with a close button and two captions. playAnimation slides the view right
 * while shrinking the image, swapping the captions' opacity and pulling the close button's margins
 * to zero. Taps on the close button and taps on the whole view reach the Listener, the latter
 * after a statistics event is sent. Once the animation ends, animationEnded blocks replays until
 * reset restores each animated property.
 */
package app.ui.samplecount;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountSampleView extends FrameLayout {
    private TextView tryText;
    private TextView descText;
    private ImageView closeButton;
    private ImageView sampleImage;
    private ImageView triangleImage;
    private LinearLayout imageLayout;
    private AnimatorSet animatorSet;
    private Listener listener;
    /**
     * Set when the animator set ends; while it is true, playAnimation does nothing, and only reset
     * clears it.
     */
    private boolean animationEnded = false;
    private int resId;
    /**
     * Horizontal shift in pixels computed by playAnimation; it stays zero until the first call.
     */
    private int diff;

    public CountSampleView(@NonNull Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default reported by getResId until setSampleImg supplies a non-zero resource.
        resId = R.drawable.pub_identify_4_sample_rebar;
        // Inflating with attachToRoot true adds the layout as a child of this view, so findViews
        // can look its children up on this.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this,true);
        init();
    }

    private void init() {
        findViews();
        bindClickEvents();
    }

    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText=  findViewById(R.id.tv_try);
        descText=  findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imageLayout = findViewById(R.id.ll_img);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, ()->{
            if (listener!=null)
                listener.close();
        });

        // The whole view is clickable, and the statistics event is sent even when no listener is
        // set.
        QfqFunctionUtil.setClickEvent(CountSampleView.this,()->{
            QfqStatistics.create("scanCount_function").
                    params("scanCount_function_desc","clickPic").
                    send();
            if (listener!=null)
                listener.onSampleClicked();
        });


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A zero id is ignored, keeping the previous image and resId; any exception from setting the
     * image is printed and swallowed.
     */
    public void setSampleImg(int resId) {
        try {
            if(resId==0)return;
            this.resId = resId;
            sampleImage.setImageResource(this.resId);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 播放动画
     */
    public void playAnimation() {
        // Returns early when the view is hidden, while the set is running, or after it has
        // finished once, so repeated calls cannot restart or stack animations.
        if (getVisibility() != VISIBLE) return;
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationEnded) {
            return;
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
        //计算需要向右移动的距离
        int imgWidth = (params.leftMargin + params.rightMargin + imageLayout.getPaddingLeft() + imageLayout.getPaddingRight() + SizeUtils.dp2px(67));
        // On a 1080px screen at density 3 with a 201px block, 540 - 100.5 = 439.5, which is cast
        // to 439, minus 27 gives a 412px shift.
        diff = (int) ((ScreenUtils.getScreenWidth() / 2f) - (imgWidth / 2f)) - SizeUtils.dp2px(9);

        // 1. 整体位移动画
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", 0f, diff);

        // 2. TextView 淡出动画
        ObjectAnimator tryAlphaAnimator = ObjectAnimator.ofFloat(
                tryText,
                "alpha",
                1f, 0f
        );

        // 2. TextView 淡入动画
        ObjectAnimator descAlphaAnimator = ObjectAnimator.ofFloat(
                descText,
                "alpha",
                0f, 1f
        );

        // 3. ImageView 宽度缩放动画
        ValueAnimator widthAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        // Shrinks the image from 123dp to 67dp, re-applying the layout params on each frame so the
        // new width is laid out.
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();

                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams sampleImageParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    sampleImageParams.width = value;
                    sampleImage.setLayoutParams(sampleImageParams);
                }
            }
        });

        // Margins are read once, before animating, so each frame scales the original values;
        // reading them inside the listener would compound the shrink.
        final int startTopMargin;
        final int startRightMargin;
        ConstraintLayout.LayoutParams countCloseLP = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        startTopMargin = countCloseLP.topMargin;
        startRightMargin = countCloseLP.rightMargin;
        // Scales both margins from their start values down to zero; for example, a 60px top margin
        // at fraction 0.5 becomes 30px.
        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1f, 0f);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                int top = (int) (startTopMargin * (fraction));
                int right = (int) (startRightMargin * (fraction));
                params.topMargin=top;
                params.rightMargin=right;
                closeButton.setLayoutParams(params);
            }
        });

        // 4. 播放效果
        animatorSet = new AnimatorSet();

        // The duration and linear interpolator set on the set apply to all five child animators,
        // which start together.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAlphaAnimator, descAlphaAnimator, widthAnimator, translationX, closeAnimator);


        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marks completion so later playAnimation calls return early, then hides the
                // triangle and notifies the listener.
                animationEnded = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null)
                    listener.onAnimationFinished();
            }
        });

        animatorSet.start();
    }

    /**
     * 重置动画
     */
    public void reset() {
        clearAnimation();
        // Puts each animated property back at its start: the captions' alphas, the 123dp image
        // width, the close margins, the translation and the triangle.
        tryText.setAlpha(1f);
        descText.setAlpha(0f);
        ConstraintLayout.LayoutParams sampleImageParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        sampleImageParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(sampleImageParams);

        ConstraintLayout.LayoutParams closeButtonLayoutParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // These fixed 20dp margins become the start values that the next playAnimation reads.
        closeButtonLayoutParams.topMargin = SizeUtils.dp2px(20);
        closeButtonLayoutParams.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(closeButtonLayoutParams);

        setTranslationX(0);
        triangleImage.setVisibility(VISIBLE);
        animationEnded = false;
    }


    // --------------------------------- Inner Type ---------------------------------//
    public interface Listener {
        /**
         * Called after a tap anywhere on the view; close comes from the close button, and
         * onAnimationFinished from the end of playAnimation's set.
         */
        void onSampleClicked();

        void close();

        void onAnimationFinished();
    }
}
