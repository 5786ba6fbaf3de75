/*
 * Custom view that draws a thermometer: a white rounded card with a shadowed outline, a gray
 * tube-and-bulb silhouette, tick scales on both sides, a °C label, and a blue gradient column
 * whose height follows the current temperature, with a bitmap drawn over the bulb. onSizeChanged
 * derives all geometry (rectangles, Bézier anchor and control points, tick spacing) from the view
 * size and padding. onDraw reuses that geometry each frame and recomputes only the column top from
 * the temperature field. setCurrentTempValue runs a 2-second ObjectAnimator from -24 to the
 * target, and the animator feeds each value through setMCurrentTempValue, which stores it and
 * requests a redraw. Every constructor ends in the three-argument one, which allocates points,
 * paths and paints before any size callback can write into them.
 */
package app.identify.temperature;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.common.R;

/**
 * Point, rect and path fields are allocated once and mutated in place; onDraw relies on
 * onSizeChanged having filled the layout points first.
 */
public class ThermometerView extends View {
    /**
     * Roles: outline stroke around the card, white card fill, gray silhouette fill, major ticks,
     * minor ticks, scale numbers, the unit text, and the gradient column.
     */
    private Paint outlinePaint, outerFillPaint, bulbFillPaint, tickPaint, minorTickPaint, labelTextPaint, unitTextPaint,
            mercuryPaint;
    // 进度条的渐变着色器
    private LinearGradient mercuryGradient;
    /**
     * innerRect is the white card, outerRect the outline, bitmapRect the area the bulb bitmap is
     * scaled into.
     */
    private RectF innerRect, outerRect, bitmapRect;
    /**
     * controlOffset is how far the cubic control points sit from each quarter-circle end; with a
     * 25dp radius it is about 13.8dp.
     */
    private float controlOffset, bulbRadius;
    /**
     * Vertical distance from tick 0 (lowest) up to tick 73 (highest).
     */
    private float tickRangeLength;
    /**
     * tickRangeLength divided by 73, since 74 ticks leave 73 gaps.
     */
    private float tickSpacing;
    /**
     * Running label value during onDraw: reset to -20 each frame and raised by 10 at every major
     * tick.
     */
    private int displayedLabel;
    private Bitmap thermometerBitmap;
    /**
     * Well-known constant for approximating a quarter circle with one cubic Bézier; initView
     * multiplies the bulb radius by the same value.
     */
    private static final float KAPPA = 0.5522848F;
    /**
     * All but five are fixed by onSizeChanged; scaleTopPoint, rightTickStart, leftBulbPoint,
     * leftCurvePoint and bulbTopPoint are rewritten each frame to shape the column top.
     */
    private PointF scaleStartPoint, bulbCenterPoint, scaleTopPoint, bulbTopPoint, leftBulbPoint, bulbBottomPoint,
            leftCurvePoint, rightCurvePoint, leftTopPoint, rightTopPoint, leftTopCurvePoint, rightLowerPoint,
            bottomLeftControlPoint, topRightControlPoint, bottomRightPoint, rightBottomPoint, upperRightControlPoint,
            lowerLeftControlPoint, upperLeftCurvePoint, lowerRightControlPoint, upperLeftControlPoint, leftTickStart,
            leftTickEnd, rightTickPoint, rightTickEnd, rightTickStart;
    /**
     * mercuryPath is the gray silhouette and mercuryFillPath the blue column; both are reset and
     * rebuilt in every onDraw.
     */
    private Path mercuryPath, mercuryFillPath;
    /**
     * Half the full view width, without padding adjustment.
     */
    private float centerX;
    private ObjectAnimator tempAnimator;
    /**
     * Degrees shown by the column; starts at -24, the bottom tick of the scale.
     */
    private int temperature;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private void initPoints() {
        this.scaleStartPoint = new PointF();
        this.bulbCenterPoint = new PointF();
        this.rightTopPoint = new PointF();
        this.leftTopPoint = new PointF();
        this.rightBottomPoint = new PointF();
        this.bottomRightPoint = new PointF();
        this.lowerLeftControlPoint = new PointF();
        this.upperLeftControlPoint = new PointF();
        this.leftTopCurvePoint = new PointF();
        this.upperLeftCurvePoint = new PointF();
        this.rightLowerPoint = new PointF();
        this.bottomLeftControlPoint = new PointF();
        this.topRightControlPoint = new PointF();
        this.upperRightControlPoint = new PointF();
        this.leftCurvePoint = new PointF();
        this.rightCurvePoint = new PointF();
        this.lowerRightControlPoint = new PointF();
        this.leftTickStart = new PointF();
        this.leftTickEnd = new PointF();
        this.rightTickPoint = new PointF();
        this.rightTickEnd = new PointF();
        this.scaleTopPoint = new PointF();
        this.bulbTopPoint = new PointF();
        this.rightTickStart = new PointF();
        this.leftBulbPoint = new PointF();
        this.bulbBottomPoint = new PointF();
    }

    /**
     * Returns the amount to add to a line's y so the text's ascent-to-descent box is centred on
     * that line; with ascent -11 and descent 3 it gives (3 + 11) / 2 - 3 = 4.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f = fontMetrics.descent;
        return (f - fontMetrics.ascent) / 2.0F - f; // 居中修正公式
    }

    /**
     * Returns null for an empty string or null paint; onDraw only passes non-empty strings and
     * uses the result directly.
     */
    private Rect measureTextBounds(String str, Paint paint) {
        if (StringUtils.isEmpty(str) || paint == null) {
            return null;
        }
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect;
    }

    // 创建温度动画并返回 ObjectAnimator
    private ObjectAnimator createTempAnimator(int targetTemp) {
        // Created once and reused; the property name is resolved by reflection to
        // setMCurrentTempValue.
        if (this.tempAnimator == null) {
            this.tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // Replaces the values given at creation, so every run sweeps up from -24 to the target.
        tempAnimator.setIntValues(-24, targetTemp);
        return tempAnimator;
    }

    private void initRects() {
        this.innerRect = new RectF();
        this.outerRect = new RectF();
        this.bitmapRect = new RectF();
    }

    /**
     * Each paint is configured once here; only mercuryPaint's shader changes later.
     */
    private void initPaints() {
        Paint paint = new Paint();
        outlinePaint = paint;
        paint.setAntiAlias(true);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(SizeUtils.dp2px(4.0F));
        this.outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // Blurred 11dp shadow shifted 2dp upward.
        this.outlinePaint.setShadowLayer(SizeUtils.dp2px(11.0F), 0.0F, -SizeUtils.dp2px(2.0F),
                getResources().getColor(R.color.pub_identify_ff9fa9b9));
        Paint paint2 = new Paint();
        outerFillPaint = paint2;
        paint2.setAntiAlias(true);
        this.outerFillPaint.setStyle(Paint.Style.FILL);
        this.outerFillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        Paint paint3 = new Paint();
        bulbFillPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        this.bulbFillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));
        Paint paint4 = new Paint();
        tickPaint = paint4;
        paint4.setAntiAlias(true);
        this.tickPaint.setStrokeWidth(SizeUtils.dp2px(2.0F));
        this.tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.tickPaint.setStrokeCap(Paint.Cap.ROUND);
        this.tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));
        Paint paint5 = new Paint();
        minorTickPaint = paint5;
        paint5.setStyle(Paint.Style.FILL_AND_STROKE);
        this.minorTickPaint.setAntiAlias(true);
        this.minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5F));
        this.minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        Paint paint6 = new Paint();
        this.labelTextPaint = paint6;
        paint6.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        this.labelTextPaint.setAntiAlias(true);
        this.labelTextPaint.setTextSize(SizeUtils.sp2px(12.0F));
        Paint paint7 = new Paint();
        unitTextPaint = paint7;
        paint7.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        this.unitTextPaint.setAntiAlias(true);
        this.unitTextPaint.setTextSize(SizeUtils.sp2px(17.0F));
        Paint paint8 = new Paint();
        this.mercuryPaint = paint8;
        paint8.setAntiAlias(true);
        // The gradient does not exist yet, so the shader that actually draws is the one onDraw
        // installs.
        this.mercuryPaint.setShader(this.mercuryGradient);
        this.mercuryPaint.setShadowLayer(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(2.0F),
                getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    private void initPaths() {
        this.mercuryPath = new Path();
        this.mercuryFillPath = new Path();
    }

    /**
     * Points, rects and paths must exist before onSizeChanged writes into them, and bulbRadius
     * must be set before controlOffset is derived from it.
     */
    private void initView(Context context) {
        this.bulbRadius = SizeUtils.dp2px(25.0F);
        this.controlOffset = this.bulbRadius * 0.5522848F;
        // May be null if decoding fails; onDraw skips the bitmap in that case.
        this.thermometerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int i; // 声明 i
        String str; // 声明 str
        Rect rect; // 声明 rect
        // 重置displayedLabel
        displayedLabel = -20;
        // 绘制外边框
        canvas.drawRoundRect(this.outerRect, SizeUtils.dp2px(66.0F), SizeUtils.dp2px(66.0F), this.outlinePaint);
        // 绘制白色圆角矩形（背景）
        canvas.drawRoundRect(this.innerRect, SizeUtils.dp2px(66.0F), SizeUtils.dp2px(66.0F), this.outerFillPaint);
        // 红色画笔（未使用）
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6.0F));
        // 绘制水银背景（灰色填充）

        this.mercuryPath.reset();
        this.mercuryPath.moveTo(this.scaleStartPoint.x, this.scaleStartPoint.y);
        this.mercuryPath.quadTo(this.upperRightControlPoint.x, this.upperRightControlPoint.y, this.leftTopCurvePoint.x, this.leftTopCurvePoint.y);
        this.mercuryPath.lineTo(this.leftTopPoint.x, this.leftTopPoint.y);
        this.mercuryPath.quadTo(this.upperLeftControlPoint.x, this.upperLeftControlPoint.y, this.lowerLeftControlPoint.x, this.lowerLeftControlPoint.y);
        // These two cubics form the lower half of a 25dp circle centred 25dp above
        // bulbCenterPoint, which is the bottom of that circle.
        this.mercuryPath.cubicTo(this.lowerRightControlPoint.x, this.lowerRightControlPoint.y, this.bottomLeftControlPoint.x, this.bottomLeftControlPoint.y, this.bulbCenterPoint.x, this.bulbCenterPoint.y);
        this.mercuryPath.cubicTo(this.topRightControlPoint.x, this.topRightControlPoint.y, this.rightLowerPoint.x, this.rightLowerPoint.y, this.bottomRightPoint.x, this.bottomRightPoint.y);
        this.mercuryPath.quadTo(this.rightCurvePoint.x, this.rightCurvePoint.y, this.rightBottomPoint.x, this.rightBottomPoint.y);
        this.mercuryPath.lineTo(this.rightTopPoint.x, this.rightTopPoint.y);
        this.mercuryPath.quadTo(this.upperLeftCurvePoint.x, this.upperLeftCurvePoint.y, this.scaleStartPoint.x, this.scaleStartPoint.y);
        canvas.drawPath(this.mercuryPath, this.bulbFillPaint);

        // Tick i sits tickSpacing * i above leftTickStart and stands for i - 24 degrees, so the
        // scale runs from -24 at i = 0 to 49 at i = 73.
        for (i = 0; i < 74; ++i) {
            // True when i % 10 is 4, that is i = 4, 14, ..., 64: seven long ticks labelled -20 up
            // to 40, matching the i - 24 mapping.
            if (i % 10 - 4 == 0) {
                canvas.drawLine(this.leftTickStart.x, this.leftTickStart.y - this.tickSpacing * (float) i, this.leftTickStart.x - SizeUtils.dp2px(11.0F), this.leftTickStart.y - this.tickSpacing * (float) i, this.tickPaint);
                canvas.drawLine(this.rightTickPoint.x, this.rightTickPoint.y - this.tickSpacing * (float) i, this.rightTickPoint.x + SizeUtils.dp2px(11.0F), this.rightTickPoint.y - this.tickSpacing * (float) i, this.tickPaint);
                str = "" + this.displayedLabel;
                float baseline = getTextBaselineOffset(this.labelTextPaint);
                rect = this.measureTextBounds(str, this.labelTextPaint);
                // Right-aligns the left label: its right edge ends 4dp left of the 11dp major
                // tick.
                canvas.drawText(str, this.leftTickStart.x - SizeUtils.dp2px(11.0F) - SizeUtils.dp2px(4.0F) - (float) rect.width(), this.leftTickStart.y - this.tickSpacing * (float) i + baseline, this.labelTextPaint);
                // Uses leftTickStart.y for both labels; rightTickPoint.y is the same value because
                // both come from the shared y of leftTopPoint and rightBottomPoint.
                canvas.drawText(str, this.rightTickPoint.x + SizeUtils.dp2px(11.0F) + SizeUtils.dp2px(4.0F), this.leftTickStart.y - this.tickSpacing * (float) i + baseline, this.labelTextPaint);
                this.displayedLabel += 10;
            } else {
                canvas.drawLine(this.leftTickStart.x, this.leftTickStart.y - this.tickSpacing * (float) i, this.leftTickStart.x - SizeUtils.dp2px(7.0F), this.leftTickStart.y - this.tickSpacing * (float) i, this.minorTickPaint);
                canvas.drawLine(this.rightTickPoint.x, this.rightTickPoint.y - this.tickSpacing * (float) i, this.rightTickPoint.x + SizeUtils.dp2px(7.0F), this.rightTickPoint.y - this.tickSpacing * (float) i, this.minorTickPaint);
            }
        }

        String unitText = "°C";
        Rect textBounds = this.measureTextBounds(unitText, this.unitTextPaint);
        // Baseline is placed one text height below scaleStartPoint, so the glyphs' top sits near
        // the top of the tube.
        canvas.drawText(unitText, this.centerX + SizeUtils.dp2px(11.5F) + SizeUtils.dp2px(5.0F), this.scaleStartPoint.y + (float) textBounds.height(), this.unitTextPaint);
        int i2 = this.temperature;
        // 将温度换算为自刻度起点的格数
        if (temperature < 0) {
            i2 = 24 - Math.abs(temperature);
        } else {
            i2 = 24 + temperature;
        }
        // 计算进度条位置
        this.scaleTopPoint.x = this.centerX;
        // 进度条顶端不超出刻度框
        float maxTop = this.scaleStartPoint.y; // 刻度框上边界
        // Math.max because y grows downward: the column top never rises above scaleStartPoint; 60
        // degrees would give index 84, past tick 73, and is clamped there.
        this.scaleTopPoint.y = Math.max(this.leftTickStart.y - i2 * this.tickSpacing, maxTop);

        // The column's top corners copy the silhouette's: same 11.5dp half-width, rounded corners
        // ending 12dp below the top.
        this.rightTickStart.x = this.leftTopCurvePoint.x;
        this.rightTickStart.y = this.scaleTopPoint.y + SizeUtils.dp2px(12.0F);
        this.leftBulbPoint.x = this.rightTopPoint.x;
        this.leftBulbPoint.y = this.scaleTopPoint.y + SizeUtils.dp2px(12.0F);
        this.leftCurvePoint.x = this.rightTickStart.x;
        this.leftCurvePoint.y = this.scaleTopPoint.y;
        this.bulbTopPoint.x = this.leftBulbPoint.x;
        this.bulbTopPoint.y = this.scaleTopPoint.y;
        // 初始化渐变着色器
        int gradientColorStart = this.getResources().getColor(R.color.pub_identify_ff1eaaff); // 淡蓝色
        int gradientColorEnd = this.getResources().getColor(R.color.pub_identify_ff1054e8); // 浓蓝色
        // Runs from the column top to the bulb bottom, so the colour ramp stretches with the
        // column; MIRROR reflects it beyond those ends.
        this.mercuryGradient = new LinearGradient(
                scaleTopPoint.x, scaleTopPoint.y,
                bulbCenterPoint.x, bulbCenterPoint.y,
                gradientColorStart, gradientColorEnd,
                Shader.TileMode.MIRROR
        );
        mercuryPaint.setShader(this.mercuryGradient);
        // 绘制进度条
        this.mercuryFillPath.reset();
        // Same outline as the silhouette except that the rounded cap starts at scaleTopPoint
        // instead of scaleStartPoint.
        this.mercuryFillPath.moveTo(this.scaleTopPoint.x, this.scaleTopPoint.y);
        this.mercuryFillPath.quadTo(this.leftCurvePoint.x, this.leftCurvePoint.y, this.rightTickStart.x, this.rightTickStart.y);
        this.mercuryFillPath.lineTo(this.leftTopPoint.x, this.leftTopPoint.y); // 直线
        this.mercuryFillPath.quadTo(this.upperLeftControlPoint.x, this.upperLeftControlPoint.y,
                this.lowerLeftControlPoint.x, this.lowerLeftControlPoint.y); // 二阶贝塞尔曲线
        this.mercuryFillPath.cubicTo(this.lowerRightControlPoint.x, this.lowerRightControlPoint.y,
                this.bottomLeftControlPoint.x, this.bottomLeftControlPoint.y, this.bulbCenterPoint.x, this.bulbCenterPoint.y);
        this.mercuryFillPath.cubicTo(this.topRightControlPoint.x, this.topRightControlPoint.y,
                this.rightLowerPoint.x, this.rightLowerPoint.y, this.bottomRightPoint.x, this.bottomRightPoint.y);
        this.mercuryFillPath.quadTo(this.rightCurvePoint.x, this.rightCurvePoint.y,
                this.rightBottomPoint.x, this.rightBottomPoint.y);
        this.mercuryFillPath.lineTo(this.leftBulbPoint.x, this.leftBulbPoint.y);
        this.mercuryFillPath.quadTo(this.bulbTopPoint.x, this.bulbTopPoint.y,
                this.scaleTopPoint.x, this.scaleTopPoint.y);
        canvas.drawPath(this.mercuryFillPath, this.mercuryPaint);
        // 绘制温度计底部图片
        if (this.thermometerBitmap != null) {
            // Drawn last so it covers the bulb; a null source rect scales the whole bitmap into
            // bitmapRect.
            canvas.drawBitmap(this.thermometerBitmap, null, this.bitmapRect, null);
        }

    }

    /**
     * Values below -24 become -24 before animating; larger values are passed through unchanged.
     */
    public void setCurrentTempValue(int temp) {
        // 确保最小值为 -24
        int finalTemp = Math.max(-24, temp);
        createTempAnimator(finalTemp).start();
    }

    /**
     * Animator target; postInvalidate lets it be called off the UI thread, and the next onDraw
     * reads the stored value.
     */
    public void setMCurrentTempValue(int i) {
        this.temperature = i;
        this.postInvalidate();
    }

    /**
     * temperature is set before initView so the first frame already shows the bottom of the scale.
     */
    public ThermometerView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.temperature = -24; // 默认值设为 -24
        initView(context);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        float f;
        float f1;
        super.onSizeChanged(i, i2, i3, i4);
        if (this.outlinePaint != null) {
            // With the 4dp outline stroke, f is 2dp (inset of the white card) and f1 is 1dp (inset
            // of the outline); both are 0 without a paint.
            f = this.outlinePaint.getStrokeWidth() / 2.0F;
            f1 = f / 2.0F;
        } else {
            f = 0.0F;
            f1 = 0.0F;
        }

        if (this.innerRect == null) {
            this.innerRect = new RectF();
        }
        this.innerRect.left = (float) this.getPaddingLeft() + f;
        this.innerRect.top = (float) this.getPaddingTop() + f;
        this.innerRect.right = (float) i - f - (float) this.getPaddingRight();
        this.innerRect.bottom = (float) i2 - f - (float) this.getPaddingBottom();
        if (this.outerRect == null) {
            this.outerRect = new RectF();
        }
        this.outerRect.left = (float) this.getPaddingLeft() + f1;
        this.outerRect.top = (float) this.getPaddingTop() + f1;
        this.outerRect.right = (float) i - f1 - (float) this.getPaddingRight();
        this.outerRect.bottom = (float) i2 - f1 - (float) this.getPaddingBottom();
        // All vertical geometry below is measured from outerRect, horizontal geometry from
        // centerX.
        this.centerX = (float) i / 2.0F;
        this.scaleStartPoint.x = this.centerX;
        // Top of the tube sits 32dp below the outline top; bulbCenterPoint, 34dp above the outline
        // bottom, is the lowest point of the bulb.
        this.scaleStartPoint.y = this.outerRect.top + SizeUtils.dp2px(32.0F);
        this.bulbCenterPoint.x = this.centerX;
        this.bulbCenterPoint.y = this.outerRect.bottom - SizeUtils.dp2px(34.0F);
        this.leftTopCurvePoint.x = this.centerX - SizeUtils.dp2px(11.5F);
        this.rightTopPoint.x = this.centerX + SizeUtils.dp2px(11.5F);
        // The tube is 23dp wide; its rounded top corners end 12dp below scaleStartPoint.
        this.rightTopPoint.y = this.leftTopCurvePoint.y = this.scaleStartPoint.y + SizeUtils.dp2px(12.0F);
        this.leftTopPoint.x = this.leftTopCurvePoint.x;
        this.rightBottomPoint.x = this.rightTopPoint.x;
        // Where the straight tube ends: 50dp above the bulb bottom, which is 25dp above the bulb
        // circle's centre.
        this.leftTopPoint.y = this.rightBottomPoint.y = this.bulbCenterPoint.y - SizeUtils.dp2px(50.0F);
        // Left and right extremes of the 25dp bulb circle, level with its centre.
        this.lowerLeftControlPoint.x = this.centerX - SizeUtils.dp2px(25.0F);
        this.lowerLeftControlPoint.y = this.bulbCenterPoint.y - SizeUtils.dp2px(25.0F);
        this.bottomRightPoint.x = this.centerX + SizeUtils.dp2px(25.0F);
        this.bottomRightPoint.y = this.lowerLeftControlPoint.y;
        this.upperRightControlPoint.x = this.leftTopCurvePoint.x;
        this.upperRightControlPoint.y = this.scaleStartPoint.y;
        this.upperLeftCurvePoint.x = this.rightTopPoint.x;
        this.upperLeftCurvePoint.y = this.scaleStartPoint.y;
        this.upperLeftControlPoint.x = this.lowerLeftControlPoint.x;
        // Adds 23 pixels, not dp, placing the flare's control point on the bulb's outer edge just
        // below the tube end.
        this.upperLeftControlPoint.y = this.leftTopPoint.y + 23.0F;
        this.rightCurvePoint.x = this.bottomRightPoint.x;
        this.rightCurvePoint.y = this.rightBottomPoint.y + 23.0F;
        this.bulbBottomPoint.x = this.centerX;
        this.bulbBottomPoint.y = this.bulbCenterPoint.y - SizeUtils.dp2px(25.0F);
        this.lowerRightControlPoint.x = this.lowerLeftControlPoint.x;
        // Quarter-circle controls: each sits controlOffset from its end point along the tangent,
        // vertical at the sides and horizontal at the bottom.
        this.lowerRightControlPoint.y = this.lowerLeftControlPoint.y + this.controlOffset;
        this.bottomLeftControlPoint.x = this.bulbCenterPoint.x - this.controlOffset;
        this.bottomLeftControlPoint.y = this.bulbCenterPoint.y;
        this.topRightControlPoint.x = this.bulbCenterPoint.x + this.controlOffset;
        this.topRightControlPoint.y = this.bulbCenterPoint.y;
        this.rightLowerPoint.x = this.bottomRightPoint.x;
        this.rightLowerPoint.y = this.bottomRightPoint.y + this.controlOffset;
        // Tick 0 starts 10dp outside the tube and 10dp above the point where the straight tube
        // ends.
        this.leftTickStart.x = this.leftTopPoint.x - SizeUtils.dp2px(10.0F);
        this.leftTickStart.y = this.leftTopPoint.y - SizeUtils.dp2px(10.0F);
        this.rightTickPoint.x = this.rightBottomPoint.x + SizeUtils.dp2px(10.0F);
        this.rightTickPoint.y = this.rightBottomPoint.y - SizeUtils.dp2px(10.0F);
        this.leftTickEnd.x = this.leftTickStart.x;
        // Tick 73 sits 40dp below scaleStartPoint, leaving room for the unit text above the scale.
        this.leftTickEnd.y = this.scaleStartPoint.y + SizeUtils.dp2px(40.0F);
        this.rightTickEnd.x = this.rightTickPoint.x;
        this.rightTickEnd.y = this.leftTickEnd.y;
        this.tickRangeLength = this.leftTickStart.y - this.leftTickEnd.y;
        // For example, a 292dp range gives ticks 4dp apart.
        this.tickSpacing = this.tickRangeLength / 73.0F;
        // Bitmap spans the bulb: 50dp wide, from the end of the straight tube down to the bulb
        // bottom.
        this.bitmapRect.top = this.leftTopPoint.y;
        this.bitmapRect.bottom = this.bulbCenterPoint.y;
        this.bitmapRect.left = this.lowerLeftControlPoint.x;
        this.bitmapRect.right = this.bottomRightPoint.x;
    }
}
