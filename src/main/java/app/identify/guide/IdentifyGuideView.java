/*
 * Shows a full-screen guide overlay that dims everything and cuts holes around target views,
 * walking the user through numbered steps. attachTo adds it to a parent and calls advanceStep,
 * which increments step, requests a new layout and sets the step's text. onLayout then places the
 * content box next to the highlighted view and records the regions that may receive touches.
 * dispatchDraw cuts the holes, and the touch methods swallow input outside those regions. The
 * target views must be set before attaching, and groundMode decides whether the flow ends after
 * step 4 or step 5.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识物指导提示view
 */
public class IdentifyGuideView extends FrameLayout {

    //所在的层级，以下几层都是被遮住的
    private int step;

    /**
     * Used both as the layer paint in saveLayer and as the eraser for the holes; its xfermode is
     * CLEAR only between the fill and the restore.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Highlighted with a rounded hole in step 2, and the anchor that the content box is placed
     * below in that step.
     */
    private View stepTwoView;
    /**
     * Cut out as a second hole from step 3 on; its bounds become aimRect.
     */
    private View aimView;
    /**
     * Cut out from step 3 on, and the anchor the content box sits above in every step except 2, so
     * it must be set before the first layout in step 1.
     */
    private View otherStepView;
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;
    /**
     * Recorded by attachTo and used by dismiss to remove the overlay.
     */
    private ViewGroup parentGroup;
    //上/下一步按钮的区域
    private Rect nextRect;
    //非目标区域的区域
    private Rect stepRect;
    //中心目标点的区域
    private Rect aimRect;

    /**
     * Switches between the four-step and five-step flows and picks the text variants for steps 3
     * to 5.
     */
    private boolean groundMode;

    public IdentifyGuideView(@NonNull Context context) {
        this(context, null);
    }

    public IdentifyGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before initListeners, because the click binding needs nextButton to be
     * found first.
     */
    public IdentifyGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initListeners();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
    }

    private void initViews(Context context) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = layoutView.findViewById(R.id.ll_content);
        contentText = layoutView.findViewById(R.id.tv_content);
        nextButton = layoutView.findViewById(R.id.tv_next);
    }

    private void onNextClick() {
        advanceStep();
    }

    //{{遮罩图层，canvas画出镂空效果
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The layer is drawn with maskPaint before its xfermode is set, so the layer composites
        // normally; it is filled with the dim mask, CLEAR then cuts the shapes punched out below,
        // and restoring the layer makes those holes show through.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // Fills the whole layer with the dim mask colour, before any hole is cut.
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        // From here on, every shape drawn with maskPaint erases layer pixels instead of painting
        // them.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole, step 2 cuts one rounded hole, and steps 3 and above cut two plain
        // rectangles.
        if (step == 2) {
            Rect rect = new Rect();
            // The global visible bounds are used directly as canvas coordinates.
            stepTwoView.getGlobalVisibleRect(rect);
            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            Rect otherRect = new Rect();
            otherStepView.getGlobalVisibleRect(otherRect);
            canvas.drawRect(otherRect, maskPaint);
            aimView.getGlobalVisibleRect(otherRect);
            canvas.drawRect(otherRect, maskPaint);
        }
        // Reset before the restore; otherwise the next frame's saveLayer would composite the whole
        // layer with CLEAR.
        maskPaint.setXfermode(null);
        canvas.restoreToCount(sc);

        // Children are drawn after the layer is restored, so the text and button sit on top of the
        // mask, undimmed.
        super.dispatchDraw(canvas);
    }
    //}}

    //{{区域点击事件响应
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch inside the button, step or aim region is left uncaptured so children can get it;
        // anything else is captured by this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (nextRect != null && (event.getX() >= nextRect.left && event.getX() <= nextRect.right)
                        && (event.getY() >= nextRect.top && event.getY() <= nextRect.bottom)) {
                    //事件分发到子view即可
                    return super.onInterceptTouchEvent(event);
                } else if (stepRect != null && (event.getX() >= stepRect.left && event.getX() <= stepRect.right)
                        && (event.getY() >= stepRect.top && event.getY() <= stepRect.bottom)) {
                    //事件分发到子view即可
                    return super.onInterceptTouchEvent(event);
                } else if (aimRect != null && (event.getX() >= aimRect.left && event.getX() <= aimRect.right)
                        && (event.getY() >= aimRect.top && event.getY() <= aimRect.bottom)) {
                    //事件分发到子view即可
                    return super.onInterceptTouchEvent(event);
                } else {
                    // Captured touches go to onTouchEvent, which swallows them.
                    return true;
                }
        }
        // Every other action, such as cancel, is captured as well.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For down and up inside a region, the default handling decides the result; every other
        // touch falls through to the final return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                //子view没有消费点击事件才能响应
                if (nextRect != null && (event.getX() >= nextRect.left && event.getX() <= nextRect.right)
                        && (event.getY() >= nextRect.top && event.getY() <= nextRect.bottom)) {
                    return super.onTouchEvent(event);
                } else if (stepRect != null && (event.getX() >= stepRect.left && event.getX() <= stepRect.right)
                        && (event.getY() >= stepRect.top && event.getY() <= stepRect.bottom)) {
                    return super.onTouchEvent(event);
                } else if (aimRect != null && (event.getX() >= aimRect.left && event.getX() <= aimRect.right)
                        && (event.getY() >= aimRect.top && event.getY() <= aimRect.bottom)) {
                    return super.onTouchEvent(event);
                }
        }
        // Consuming the event keeps touches from reaching the screen behind the overlay.
        return true;
    }
    //}}

    //{{页面布局
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Rect rect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            // For example, if the step-two view's bottom is at 600, the box top becomes 700, and
            // its bottom is that top plus its measured height.
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            // For example, if the target's top is at 1500, the box bottom becomes 1400 and its top
            // becomes 1400 minus its measured height.
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        if (step != 1) {
            // stepRect shares the Rect made in this pass. In step 1 it is never assigned, so only
            // the button region passes touches through.
            stepRect = rect;
        }

        if (step > 2) {
            // aimRect is made once and refilled on each layout.
            if (aimRect == null) aimRect = new Rect();
            if (aimView != null) aimView.getGlobalVisibleRect(aimRect);
        }

        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Refreshed on every layout, since the button moves with the content box.
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    //}}

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Builds the current step's text and highlights its keyword in the red colour resource; steps
     * outside 1 to 5 leave the content null.
     */
    public void setGuideContent() {
        String content = null;
        String nextButtonText = null;
        SpannableString spannableString = null;

        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);

                //设置文字和字体颜色
                int peopleIndex = content.indexOf("胸前");
                if (peopleIndex != -1) {
                    int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    // The span's end is the keyword's start plus its character count; if the
                    // keyword is missing, the text stays plain.
                    spannableString.setSpan(new ForegroundColorSpan(keyColor), peopleIndex, peopleIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextButtonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);

                //设置文字和字体颜色
                int modeIndex = content.indexOf("物体状态");
                if (modeIndex != -1) {
                    int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(keyColor), modeIndex, modeIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                nextButtonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                // The ground and non-ground flows use different step-3 texts and highlight
                // different keywords.
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);

                if (groundMode) {
                    //设置文字和字体颜色
                    int bottomIndex = content.indexOf("底部");
                    if (bottomIndex != -1) {
                        int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(keyColor), bottomIndex, bottomIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    //设置文字和字体颜色
                    int bottomIndex = content.indexOf("底部正下方地面");
                    if (bottomIndex != -1) {
                        int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(keyColor), bottomIndex, bottomIndex + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // In ground mode, step 4 is the last step, so it fills the last-step template.
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spannableString = new SpannableString(content);

                if (groundMode) {
                    //设置文字和字体颜色
                    int bottomIndex = content.indexOf("顶部");
                    if (bottomIndex != -1) {
                        int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(keyColor), bottomIndex, bottomIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    //设置文字和字体颜色
                    int bottomIndex = content.indexOf("底部");
                    if (bottomIndex != -1) {
                        int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(keyColor), bottomIndex, bottomIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // Ground mode never reaches step 5, because advanceStep dismisses after step 4;
                // this break leaves the content null.
                if (groundMode) {
                    break;
                }
                content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_five));
                spannableString = new SpannableString(content);

                //设置文字和字体颜色
                int bottomIndex2 = content.indexOf("顶部");
                if (bottomIndex2 != -1) {
                    int keyColor = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(keyColor), bottomIndex2, bottomIndex2 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
        }

        // Only steps 1 and 2 set button text, so from step 3 on the button is hidden and the next
        // step has to come from an outside advanceStep call.
        if (StringUtils.isEmpty(nextButtonText)) {
            if (nextButton != null) nextButton.setVisibility(GONE);
        } else {
            if (nextButton != null) {
                nextButton.setText(nextButtonText);
                nextButton.setVisibility(VISIBLE);
            }
        }
        // Empty content hides the text view; otherwise the styled text is preferred over the plain
        // string.
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) contentText.setVisibility(GONE);
        } else {
            if (contentText != null) {
                if (spannableString != null) {
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(content);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    public void attachTo(ViewGroup viewGroup) {
        if (viewGroup == null) return;

        parentGroup = viewGroup;
        setTag("guideView");
        // The tag is set first, but this view is not yet a child, so a match can only be a guide
        // that is already attached.
        View guideView = viewGroup.findViewWithTag("guideView");
        if (guideView instanceof IdentifyGuideView) {
            return;
        }
        // Adding the view triggers the first layout, and advanceStep below has set step 1 by then.
        viewGroup.addView(this);
        //进入第一步
        advanceStep();
    }

    /**
     * Clears the backgrounds of both target views, then removes the overlay; a failure is only
     * printed.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void advanceStep() {
        // step starts at 0, so the call from attachTo enters step 1.
        step++;
        int max;
        if (groundMode) {
            max = 4;
        } else {
            max = 5;
        }
        // For example, in ground mode, going from step 4 to 5 exceeds max 4, so the guide is
        // dismissed.
        if (step > max) {
            dismiss();
            return;
        }

        // The relayout makes onLayout recompute the content position and touch regions for the new
        // step.
        requestLayout();
        setGuideContent();
    }

}
