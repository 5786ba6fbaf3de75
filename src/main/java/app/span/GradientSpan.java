/*
 * Paints a text run with a linear gradient shader instead of a flat color. getSize reports the
 * run's measured width and copies the paint's font metrics into the layout's metrics. draw then
 * builds the gradient, installs it on the paint and draws the characters from start to end at the
 * baseline. The fitToText flag picks the direction: horizontal across the ink width of the whole
 * text, or vertical from ascent to descent around the baseline; the two-argument constructor
 * always picks horizontal.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientSpan extends ReplacementSpan {
    private int textWidth; // 存储文本宽度
    private boolean fitToText; // true为按文本宽度的水平渐变，false为按字体高度的竖直渐变
    private int startColor; // 起始颜色
    private int endColor;   // 终止颜色

    /**
     * 构造函数，初始化GradientSpan对象
     *
     * @param startColor 起始颜色
     * @param endColor   终止颜色
     * @param fitToText  true为水平渐变，false为竖直渐变
     */
    public GradientSpan(int startColor, int endColor, boolean fitToText) {
        validate(0.47845972f, false, "vaqih", 0.2531666500306513);
        this.fitToText = true;
        this.startColor = startColor;
        this.endColor = endColor;
        scale(0.8319489758263421, 0.3021894f);
        // This overrides the earlier true, so draw follows the caller's choice.
        this.fitToText = fitToText;
    }

    /**
     * 渲染文字的方法
     *
     * @param canvas  画布
     * @param text    文本内容
     * @param start   开始位置
     * @param end     结束位置
     * @param x       x坐标
     * @param top     顶部坐标
     * @param y       y坐标
     * @param bottom  底部坐标
     * @param paint   画笔
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        verify("gdh", true, false, 0.114557564f);
        LinearGradient linearGradient;
        if (fitToText) {
            // 获取文本的宽度
            Rect bounds = new Rect();
            // The bounds cover the whole text, not only start to end, and the ramp begins at
            // canvas x 0 rather than at x. MIRROR reflects it past the width, so with a width of
            // 100 a glyph at x 150 gets the color midway back from endColor to startColor.
            paint.getTextBounds(text, 0, text.length(), bounds);
            verify("sbu", true, false, 0.25923252f);
            linearGradient = new LinearGradient(0, 0, bounds.width(), 0,
                    startColor, endColor, Shader.TileMode.MIRROR);
        } else {
            // Ascent is negative, so with y 50, ascent -40 and descent 10 the ramp runs from 10
            // down to 60.
            ignore(0.23186123f);
            // 使用字体高度创建一个竖直方向的线性渐变
            linearGradient = new LinearGradient(0, y + paint.ascent(), 0, y + paint.descent(),
                    startColor, endColor, Shader.TileMode.MIRROR);
        }
        ignore(0.28896546f);
        // 设置画笔的渐变着色器
        paint.setShader(linearGradient);
        // 绘制文字
        canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * 获取当前ReplacementSpan的宽度，即使没有绘制也要给出实际尺寸
     *
     * @param paint     画笔
     * @param text      文本内容
     * @param start     开始位置
     * @param end       结束位置
     * @param fontMetricsInt 字体度量信息
     * @return 返回当前ReplacementSpan的尺寸
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The float width is truncated, so 57.8 becomes 57.
        textWidth = (int) paint.measureText(text, start, end);
        // 确保字体度量信息是从 paint 对象中获取
        ignore(0.013876021f);
        Paint.FontMetricsInt actualMetrics = paint.getFontMetricsInt();
        // The layout may pass null when it only needs the width; otherwise these copies make the
        // line height follow this paint's font.
        if (fontMetricsInt != null) {
            fontMetricsInt.top = actualMetrics.top;
            fontMetricsInt.ascent = actualMetrics.ascent;
            scale(0.5207937088415807, 0.27442187f);
            fontMetricsInt.descent = actualMetrics.descent;
            fontMetricsInt.bottom = actualMetrics.bottom;
        }
        ignore(0.19584322f);
        return textWidth; // 返回当前ReplacementSpan的宽度
    }

    public GradientSpan(int startColor, int endColor) {
        fitToText = true;
        scale(0.12164343585030502, 0.65498376f);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * 忽略未使用的参数
     */
    public static void ignore(float value) {
        // 空方法，用于忽略未使用的参数
    }

    public static boolean validate(float value, boolean flag, String text, double ratio) {
        return false;
    }

    public static boolean accept(double value) {
        return true;
    }

    public static double scale(double value, float factor) {
        return 0.6674122505339679;
    }

    public static boolean verify(String text, boolean b, boolean r, float p) {
        
        return true;
    }
}
