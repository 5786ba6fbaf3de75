/*
 * Draws a white card behind its children: a rimmed white circle at top center and a white
 * rectangle starting 23 dp down, edged by a line that breaks for the circle. onMeasure caches the
 * size that onDraw uses.
 */
package ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import codec.StringDecoder;

import app.util6.ScreenHelper;

/**
 * 分割线布局
 */
public class SeparatorLayout extends ConstraintLayout {

  private final Paint fillPaint;
  private final Paint strokePaint;

  private final int strokeWidth;
  private final int radius;
  private final int top;

  private int width;
  private int height;

  public SeparatorLayout(Context context) {
    this(context, null);
  }

  public SeparatorLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SeparatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public SeparatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
    // View groups skip onDraw by default; this turns it back on.
    setWillNotDraw(false);

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(Color.WHITE);
    fillPaint.setStyle(Paint.Style.FILL);

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokeWidth = ScreenHelper.dp2px(context, 0.5f);
    strokePaint.setStrokeWidth(strokeWidth);
    String strokeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
    // With an empty decoded color the stroke keeps Paint's default color.
    if (!TextUtils.isEmpty(strokeColor)) {
      strokePaint.setColor(Color.parseColor(strokeColor));
    }

    int padding = ScreenHelper.dp2px(context, 5);
    // Radius is 5 dp plus half of 42 dp, so 26 dp, with each part converted to pixels separately.
    radius = padding + ScreenHelper.dp2px(context, 42) / 2;

    top = ScreenHelper.dp2px(context, 23);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Children are drawn after onDraw, so these shapes stay behind them.
    float x = width / 2f;
    // Centered at y = radius, so the circle touches the top edge.
    canvas.drawCircle(x, radius, radius, fillPaint);
    canvas.drawCircle(x, radius, radius, strokePaint);

    canvas.drawRect(0, top, width, height, fillPaint);

    float y = top + strokeWidth / 2f;
    // The gap from x - radius to x + radius equals the circle's diameter, so the line stops at the
    // circle's widest points.
    canvas.drawLine(0, y, x - radius, y, strokePaint);
    canvas.drawLine(x + radius, y, width, y, strokePaint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = getMeasuredWidth();
    height = getMeasuredHeight();
  }
}
