/*
 * Draws a row of count rounded bars, with the bar at currentIndex in the selected color and the
 * rest in the unselected color. Sizes and colors come from XML attributes with dp defaults, and
 * onMeasure sizes the view to fit the bars exactly. Callers set the public count and currentIndex
 * fields; updateVisibility clamps the index and hides the view when there is at most one bar.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;

public class IndicatorView extends View {

    private Paint selectedPaint, unselectedPaint;
    private int itemWidth;
    private int itemHeight;
    private int totalWidth;
    private int totalHeight;
    private int itemMargin;
    private int selectedColor;
    private int unselectedColor;
    private RectF rectF;
    public int count;
    public int currentIndex;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        count = 0;
        currentIndex = 0;
        // initAttr must run before initPaint, which reads the colors it sets; initAttr also calls
        // updateVisibility with count 0, leaving currentIndex at -1 and the view GONE, so no bar
        // is highlighted until currentIndex is set again.
        initAttr(context, attrs);
        initPaint();
    }

    private void initPaint() {
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectedColor);
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
    }

    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectedColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            typedArray.recycle();
        }
        // One RectF is reused for every bar in onDraw.
        rectF = new RectF();
        updateVisibility();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Bars step by itemWidth plus itemMargin: with width 48 and margin 24, bar 2 starts at
            // x 144; each bar spans the full measured height with 2dp corners.
            rectF.left = i * itemWidth + itemMargin * i;
            rectF.right = rectF.left + itemWidth;
            rectF.top = 0;
            rectF.bottom = totalHeight;
            Paint paint = i == currentIndex ? selectedPaint : unselectedPaint;
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only an EXACTLY height spec counts; AT_MOST and UNSPECIFIED yield 0 here.
        int yModel = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0;
        // Width ignores the parent's spec and fits the bars exactly: 3 bars of 48 with margin 24
        // give 144 + 48 = 192.
        totalWidth = (itemWidth * count) + (count - 1) * itemMargin;
        // The height is at least itemHeight; a larger exact height from the parent stretches the bars,
        // because they fill totalHeight.
        totalHeight = Math.max(yModel, itemHeight);
        setMeasuredDimension(totalWidth, totalHeight);
    }

    public void updateVisibility() {
        // Clamps an index past the end to the last bar; an index below count is left as is, and
        // count 0 gives -1.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        // A single bar, or none, hides the view; GONE also removes it from layout.
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
