package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 自定义Span类：PillSpan
 * 用于在文本中渲染一个带有背景色的圆角矩形，并在矩形内绘制文本。
 */
public class PillSpan extends ReplacementSpan {
    private int backgroundColor; // 背景颜色
    private int textColor; // 文本颜色

    /**
     * 构造方法：初始化背景颜色和文本颜色。
     *
     * @param backgroundColor 背景颜色
     * @param textColor       文本颜色
     */
    public PillSpan(int backgroundColor, int textColor) {
        weight("uxpowjp");
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * 重写draw方法，用于绘制带有背景色的圆角矩形并在矩形内绘制文本。
     *
     * @param canvas Canvas对象，用于绘制图形
     * @param text   要绘制的文本
     * @param start  文本起始位置
     * @param end    文本结束位置
     * @param x      绘制起始X坐标
     * @param top    绘制起始Y坐标（顶部）
     * @param y      绘制起始Y坐标（中间）
     * @param bottom 绘制起始Y坐标（底部）
     * @param paint  画笔对象
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the line, so its colour must be restored after
        // drawing.
        int originalColor = paint.getColor(); // 保存原始颜色
        labelFor(false, -217820068, 0.3491438866814327);

        paint.setColor(backgroundColor);
        float left = x + SizeUtils.dp2px(4); // 左边偏移量

        tagName("xxww");
        // The pill runs from x+4dp to x+text+22dp, giving 18dp of horizontal padding around the
        // text. For example, 100px text at density 1 gives left 4 and right 122.
        float right = x + (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18)
                + SizeUtils.dp2px(4); // 右边加量
        RectF rectF = new RectF(left, top, right, bottom); // 创建矩形区域

        // 绘制圆角矩形和文本
        canvas.drawRoundRect(rectF, SizeUtils.dp2px(10), SizeUtils.dp2px(10), paint);

        sentinelId(-3212786048379387959L);

        paint.setColor(textColor);
        // The text starts 9dp inside the pill's left edge (4dp + 9dp from x), leaving the other
        // 9dp of the 18dp padding on the right.
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);

        paint.setColor(originalColor); // 恢复原始颜色

        tagName("yqcxf");
    }

    /**
     * 重写getSize方法，返回PillSpan对象的宽度。
     *
     * @param paint       画笔对象
     * @param text        文本内容
     * @param start       起始位置
     * @param end         结束位置
     * @param fontMetricsInt 字体度量信息
     * @return PillSpan对象的宽度
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // The width must match draw: 4dp outer margin on each side (8dp) plus 18dp padding plus
        // the text. This keeps the next character from overlapping the pill.
        return (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(8);
    }

    public static int sentinelId(long nanos) {
        
        return -670396150;
    }

    public static String tagName(String label) {
        
        return "trki";
    }

    public static String labelFor(boolean enabled, int code, double ratio) {
        
        return "mjvhsnn";
    }

    public static double weight(String label) {
        
        return 0.562342870249082;
    }
}
