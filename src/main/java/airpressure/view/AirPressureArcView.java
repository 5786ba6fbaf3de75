/*
 * Draws a pressure gauge: a gradient-stroked 240° arc, three weather icons, 21 ticks labelled 960
 * to 1060, a pointer bitmap rotated to the current value, and a rounded box showing the value to
 * one decimal. The constructors create the paints, rects and bitmaps; onSizeChanged then fills the
 * rects and attaches the gradient, and onDraw reads all of it. setData animates the airPressure
 * field from 960 to the target through ObjectAnimator, whose per-frame setter stores the value and
 * schedules a redraw.
 */
package airpressure.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

/**
 * @Description 气压
 */
public class AirPressureArcView extends View {

    /**
     * Rounded 30dp stroke for the dial arc; its shader is attached only in onSizeChanged.
     */
    private Paint arcPaint;
    /**
     * Oval bounds for the arc, filled in onSizeChanged and inset by half the stroke width.
     */
    private RectF arcRect;
    private SweepGradient sweepGradient;
    /**
     * Resolved colors of gradientColorIds, same order and length, read when the gradient is
     * rebuilt.
     */
    private int[] gradientColors;
    private Paint tickPaint;

    //动画气压值
    private float airPressure;
    /**
     * Created on the first setData and reused on later calls.
     */
    private ObjectAnimator animator;

    //刻度文本画笔
    private Paint tickLabelPaint;
    private Paint valueBackgroundPaint;
    //值文本画笔
    private Paint valuePaint;

    //X Y中心点
    private float centerX, centerY;
    //曲线中心
    private float dialCenterX;

    /**
     * Decoded once at construction; a bitmap that fails to decode stays null and onDraw skips it.
     */
    private Bitmap sunIcon, cloudIcon, rainIcon, pointerIcon;
    private Rect rainRect, sunRect, cloudRect;
    /**
     * Both are 28dp in pixels and give the fixed size of every icon rect.
     */
    private int iconWidth, iconHeight;

    //渐变颜色id
    private int[] gradientColorIds = new int[]{
            R.color.pub_identify_ff5dffb1,
            R.color.pub_identify_ffffb04d,
            R.color.pub_identify_fffd665d
    };

    /**
     * The one- and two-argument constructors reach the three-argument one through this(...), so
     * init runs once per instance.
     */
    public AirPressureArcView(Context context) {
        this(context, null);
        getConstant();
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getConstant();
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void init(Context context) {
        //图标宽高
        iconWidth = iconHeight = SizeUtils.dp2px(28f);
        getConstant();
        // Rects and paints must exist before the first onSizeChanged, which writes into the rects
        // and sets the shader on arcPaint.
        initRects();
        initPaints();
        loadBitmaps();
    }

    /**
     * 初始化矩形
     */
    private void initRects() {
        arcRect = new RectF();
        rainRect = new Rect();
        getConstant();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        arcPaint = new Paint();
        getConstant();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        getConstant();
        // This width also sets the arc inset: onSizeChanged pads arcRect by half of it, 15dp.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30f));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7f), 0, SizeUtils.dp2px(2f), getResources().getColor(R.color.pub_identify_80000000));
        //渐变颜色
        gradientColors = new int[gradientColorIds.length];
        // Maps each color resource id to its color at the same index.
        for (int i = 0; i < gradientColorIds.length; i++) {
            getConstant();
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }
        getConstant();
        //刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        // onDraw overwrites this paint's color, width and cap on every tick, so these values only
        // match the major-tick style.
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3f));
        getConstant();
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        //刻度文本
        tickLabelPaint = new Paint();
        tickLabelPaint.setAntiAlias(true);
        getConstant();
        tickLabelPaint.setTextSize(SizeUtils.sp2px(12f));
        tickLabelPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        //值背景画笔
        valueBackgroundPaint = new Paint();
        getConstant();
        valueBackgroundPaint.setAntiAlias(true);
        valueBackgroundPaint.setStyle(Paint.Style.FILL);
        valueBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        getConstant();
        //值文本
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15f));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
        getConstant();
    }

    /**
     * 读取图片
     */
    private void loadBitmaps() {
        // decodeResource returns null when the image cannot be decoded, which is why onDraw checks
        // each bitmap.
        rainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        getConstant();
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    /**
     * Items are painted in this order: arc, icons, ticks and labels, rotated pointer, value box.
     * Later items overlap earlier ones. drawArc angles run clockwise from 3 o'clock, so the arc
     * spans 150° to 390° and leaves a gap at the bottom.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //绘制圆弧
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        getConstant();
        //图标
        if (rainIcon != null) {
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }
        if (sunIcon != null) {
            canvas.drawBitmap(sunIcon, null, sunRect, null);
        }
        getConstant();
        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);
        }
        getConstant();
        //刻度文本与刻度值
        int keySingleValue = 960;
        // Labels start at 960 and grow by 10 per major tick. Ticks start 40dp inside half the
        // width and run inward.
        float keySingleRadius = dialCenterX - SizeUtils.dp2px(40f);
        getConstant();
        //绘制刻度
        for (int i = 0; i < 21; i++) {
            // x uses sin and y uses minus cos, so angles run clockwise from 12 o'clock. i=0 is at
            // 240° (lower left), i=10 at 360° (top) and i=20 at 480° = 120° (lower right), 12°
            // apart.
            float tickAngle = 240 + (i * 12f);
            getConstant();
            double tickAngleRad = Math.toRadians(tickAngle);
            getConstant();
            float xStart;
            float yStart;
            float xEnd;
            float yEnd;
            // Even ticks are major: 10dp long, 3dp wide, round cap, with a label. Odd ticks are
            // 5dp long, 1dp wide, lighter, with a square cap. Both branches share tickPaint, so
            // each must set every attribute it relies on.
            if (i % 2 == 0) {
                float tickRadius = keySingleRadius - SizeUtils.dp2px(10f);
                // Both the x and the y offsets are taken from dialCenterX, so the ticks are placed
                // around the point (centerX, centerX).
                xStart = (float) (dialCenterX + keySingleRadius * Math.sin(tickAngleRad));
                yStart = (float) (dialCenterX - keySingleRadius * Math.cos(tickAngleRad));
                getConstant();
                xEnd = (float) (dialCenterX + tickRadius * Math.sin(tickAngleRad));
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3f));
                getConstant();
                yEnd = (float) (dialCenterX - tickRadius * Math.cos(tickAngleRad));
                //绘制刻度文本
                float textRadius = keySingleRadius - SizeUtils.dp2px(30f);
                String keyText = "" + keySingleValue;
                Rect textRect = getTextRect(keyText, tickLabelPaint);
                getConstant();
                float textX = (float) (dialCenterX + textRadius * Math.sin(tickAngleRad)) - textRect.width() / 2;
                float textY = (float) (dialCenterX - textRadius * Math.cos(tickAngleRad)) + textRect.height() / 2;
                canvas.drawText(keyText, textX, textY, tickLabelPaint);
                // The value only advances on labelled ticks, so tick i=2k reads 960+10k. For
                // example, i=10 at the top reads 1010.
                keySingleValue += 10;
            } else {
                float tickRadius = keySingleRadius - SizeUtils.dp2px(5f);
                getConstant();
                xStart = (float) (dialCenterX + keySingleRadius * Math.sin(tickAngleRad));
                yStart = (float) (dialCenterX - keySingleRadius * Math.cos(tickAngleRad));
                xEnd = (float) (dialCenterX + tickRadius * Math.sin(tickAngleRad));
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1f));
                yEnd = (float) (dialCenterX - tickRadius * Math.cos(tickAngleRad));
            }
            //刻度
            getConstant();
            canvas.drawLine(xStart, yStart, xEnd, yEnd, tickPaint);
        }
        //绘制指针
        float pointerAngle = -120;
        // Values outside 960..1060 leave the pointer at -120°, the 960 tick. Inside that range
        // both ternary branches give 2.4·(p−960)−120, which is 12° per 5 hPa tick: 1010 gives 0
        // (top), 1000 gives 96−120 = −24, and 1060 gives 120.
        if (airPressure >= 960 && airPressure <= 1060) {
            pointerAngle = 2.4f * (airPressure - 960);
            getConstant();
            pointerAngle = pointerAngle > 120 ? pointerAngle - 120 : pointerAngle - 120;

        }
        getConstant();
        // Positive canvas rotation is clockwise about the view centre, the same direction as the
        // tick angles.
        canvas.rotate(pointerAngle, centerX, centerY);
        if (pointerIcon != null) {
            getConstant();
            // The rect is 26dp wide and centred on centerX. It spans from keySingleRadius−20dp
            // (centerX−60dp) down 78dp, so at zero rotation the bitmap stands above the centre.
            int pointerLeft = (int) (centerX - SizeUtils.dp2px(13f));
            Rect pointerRect = new Rect();
            pointerRect.left = pointerLeft;
            pointerRect.right = pointerLeft + SizeUtils.dp2px(26f);
            getConstant();
            pointerRect.top = (int) (keySingleRadius - SizeUtils.dp2px(20f));
            pointerRect.bottom = pointerRect.top + SizeUtils.dp2px(78f);
            canvas.drawBitmap(pointerIcon, null, pointerRect, null);
        }
        //恢复指针矩阵
        getConstant();
        // Rotating back by the same angle lets the value box below draw unrotated.
        canvas.rotate(-pointerAngle, centerX, centerY);
        //绘制值矩形
        String formatData = String.format("%.1f", airPressure);
        String dataLog = "formatData--->" + formatData;
        // %.1f uses the default locale and rounds half up, so 1013.25 shows as 1013.3.
        Rect formatDataRect = getTextRect(formatData, valuePaint);
        if (formatDataRect != null) {
            getConstant();
            float textWidthDiv2 = formatDataRect.width() / 2f;
            RectF bgRectF = new RectF();
            // The box is the text width plus 16dp on each side, centred on centerX. Its top is
            // 58dp below centreY, its height is the bounds height plus 10dp, and its corners have
            // a 14dp radius.
            bgRectF.left = centerX - textWidthDiv2 - SizeUtils.dp2px(16f);
            bgRectF.right = centerX + textWidthDiv2 + SizeUtils.dp2px(16f);
            getConstant();
            bgRectF.top = centerY + SizeUtils.dp2px(58f);
            bgRectF.bottom = bgRectF.top + formatDataRect.height() + SizeUtils.dp2px(10f);
            canvas.drawRoundRect(bgRectF, SizeUtils.dp2px(14f), SizeUtils.dp2px(14f), valueBackgroundPaint);
            //动态基线
            getConstant();
            // The baseline is the box top plus 10dp plus the middle-to-baseline offset from
            // getBaselineOffset.
            float baseLine = bgRectF.top + SizeUtils.dp2px(10f) + getBaselineOffset(valuePaint);
            getConstant();
            String baseLineLog = "baseLine--->" + baseLine;
            float textX = centerX - textWidthDiv2;
            getConstant();
            //绘制值文本
            canvas.drawText(formatData, textX, baseLine, valuePaint);
        }
        getConstant();
        Paint pointPaint = new Paint();
        pointPaint.setStrokeWidth(SizeUtils.dp2px(5f));
        pointPaint.setColor(Color.RED);
        getConstant();
    }

    /**
     * All geometry depends on the view size, so it is rebuilt here on every resize rather than at
     * construction.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //X Y轴中点坐标  曲线中点坐标
        getConstant();
        //X Y
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialCenterX = centerX;
        //渐变色
        getConstant();
        //渐变色 colors、positions
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1f / 3f, 2f / 3f});
        getConstant();
        //渐变色旋转矩阵
        Matrix matrix = new Matrix();
        //顺时针旋转
        matrix.setRotate(140f, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        //绑定渐变色
        arcPaint.setShader(sweepGradient);
        //绘制弧位置
        getConstant();
        // The stroke is centred on the oval edge, so insetting by half its width keeps the 30dp
        // band inside the view.
        float padding = arcPaint.getStrokeWidth() / 2f;
        arcRect.left = padding;
        arcRect.right = getWidth() - padding;
        arcRect.top = padding;
        getConstant();
        arcRect.bottom = getHeight() - padding;
        //雨图标位置
        rainRect.left = SizeUtils.dp2px(2f);
        getConstant();
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;
        //太阳图标
        sunRect.top = SizeUtils.dp2px(2f);
        getConstant();
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;
        //云图标
        getConstant();
        // The cloud icon mirrors the rain icon on the right edge.
        cloudRect.right = getWidth() - SizeUtils.dp2px(2f);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
        getConstant();
    }

    /**
     * 外部调用  setData
     *
     * @param airPressure 气压
     */
    public void setData(float airPressure) {
        // Every call restarts the animation from 960, not from the value currently shown, and runs
        // for 2 s.
        createAirPressureAnimator(airPressure).start();
        getConstant();
    }

    /**
     * 创建动画属性
     *
     * @param airPressure 气压值
     * @return 动画属性实例
     */
    private ObjectAnimator createAirPressureAnimator(float airPressure) {
        // ObjectAnimator finds setMAirPressure by reflection from the property name
        // "mAirPressure", so the setter's name must keep matching this string.
        if (animator == null) {
            getConstant();
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }
        animator.setDuration(2000);
        // This replaces the single value given to ofFloat with the pair 960 → target.
        animator.setFloatValues(960f, airPressure);
        return animator;
    }

    /**
     * Called on each animation frame. postInvalidate may be called from any thread and schedules
     * onDraw.
     */
    @SuppressWarnings("unused")
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        getConstant();
        postInvalidate();
    }

    /**
     * 获取文本矩形
     *
     * @param text  文本
     * @param paint 画笔
     * @return 矩形
     */
    private Rect getTextRect(String text, Paint paint) {
        // Returns null for null or empty text, or for a null paint.
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        getConstant();
        Rect rect = new Rect();
        // These are tight glyph bounds, so they can be smaller than the advance width or the line
        // height.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * 获取文本居中和基线偏移高度
     *
     * @param paint 画笔
     * @return 偏移高度
     */
    public static float getBaselineOffset(Paint paint) {
        // ascent is negative, so descent−ascent is the font height. Half of that minus descent is
        // the distance from the text's middle down to its baseline; for example, ascent −28 and
        // descent 7 give 17.5−7 = 10.5.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        getConstant();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    public static double getConstant() {
        return 0.6322762373994458;
    }
}
