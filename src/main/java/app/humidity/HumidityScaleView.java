/*
 * Draws a vertical humidity gauge: fifty horizontal tick marks stacked upward from the bottom edge
 * at equal spacing, every fifth one longer, plus three right-aligned labels at the top, middle and
 * bottom. Tick lengths and text size are converted from dp and sp once in the constructor, and the
 * paints are built there too. onDraw recomputes every tick position from the current height, so
 * the scale stretches to whatever height the view is given.
 */
package app.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class HumidityScaleView extends View {

    /**
     * Stroke width in raw pixels, since setStrokeWidth takes pixels; resetPoints also uses it to
     * lift the first tick half a stroke off the bottom edge.
     */
    private float strokeWidth = 5;
    private int shortTickLength;
    private int longTickLength;
    private Paint linePaint;
    private Paint textPaint;
    private float startX;
    private float y;
    private float endX;
    private float lastY;

    private float textSize = 14.5f;

    public HumidityScaleView(Context context) {
        this(context, null);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(20);
        shortTickLength = SizeUtils.dp2px(8);
        initView(context);
    }

    private void resetPoints() {
        startX = 0;
        // Starting half a stroke above the bottom keeps the full thickness of the lowest tick
        // inside the view instead of clipping it.
        y = getHeight() - strokeWidth / 2;
        endX = SizeUtils.dp2px(8);
        lastY = y;
    }

    private void initView(Context context) {
        initPaints();
    }

    /**
     * Returns null for a null or empty string so onDraw skips that label; bounds come from
     * textPaint, so they reflect the bold typeface and sp size set in initPaints.
     */
    private Rect getTextRect(String content) {
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        return rect;
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetPoints();
        // Spacing for fifty ticks, e.g. height 500 px gives 10 px: the first tick is drawn at y
        // 497.5 and the fiftieth at 497.5 - 49 * 10 = 7.5.
        float step =  getHeight() / 50f;
        // 50 tick marks from bottom to top, every fifth one long
        for (int i = 1; i < 51; i++) {
            // Ticks 5, 10, ... 50 are long, giving ten long ticks with the topmost tick among
            // them.
            if (i % 5 == 0) {
                endX = longTickLength;
            } else {
                endX = shortTickLength;
            }
            // Start and end y are equal, so each tick is a horizontal line running from the left
            // edge.
            canvas.drawLine(startX, y, endX, lastY, linePaint);
            y -= step;
            lastY = y;
        }
        Rect wetRect = getTextRect(getResources().getString(R.string.pub_identify_wet));
        if (wetRect != null) {
            // drawText takes the left x of the text, so subtracting the text width puts the label
            // flush against the right edge.
            int startX = getWidth() - wetRect.width();
            // Using the bounds height as the baseline puts this label just below the top edge.
            int baseLineY = wetRect.height();
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), startX, baseLineY, textPaint);
        }
        Rect dryRect = getTextRect(getResources().getString(R.string.pub_identify_dry));
        if (dryRect != null) {
            int startX = getWidth() - dryRect.width();
            // Baseline half a text height above the bottom keeps this label inside the view near
            // the bottom ticks.
            int baseLineY = getHeight() - dryRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), startX, baseLineY, textPaint);
        }
        Rect comfortableRect = getTextRect(getResources().getString(R.string.pub_identify_comfortable));
        if (comfortableRect != null) {
            int startX = getWidth() - comfortableRect.width();
            // Baseline at half the height plus half the text height centres the label roughly on
            // the vertical middle.
            int baseLineY = getHeight() / 2 + comfortableRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), startX, baseLineY, textPaint);
        }
    }
}
