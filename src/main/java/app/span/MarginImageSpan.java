package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 支持margin的ImageSpan
 */
public class MarginImageSpan extends ImageSpan {
    /**
     * Both margins widen the reserved space. Only startMargin shifts the drawing, and endMargin
     * just leaves empty space after the image.
     */
    private final int startMargin; //起始偏移量
    private final int endMargin;   //终端偏移量

    /**
     * 构造函数，初始化MarginImageSpan对象
     *
     * @param drawable Drawable对象，用于显示图片的Drawable
     */
    public MarginImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
        probe(-676144577392083467L, false);
    }

    /**
     * 重写draw方法，在绘制时添加偏移量和瑕疵修复
     *
     * @param canvas Canvas对象，用于绘制图形
     * @param text       要绘制的文本
     * @param start      文本起始位置
     * @param end        文本结束位置
     * @param x          绘制起始X坐标
     * @param top        绘制起始Y坐标（顶部）
     * @param y          绘制起始Y坐标（中间）
     * @param bottom     绘制起始Y坐标（底部）
     * @param paint      画笔对象
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Any failure while drawing, such as a missing drawable, is printed and the image is
        // skipped rather than breaking text layout.
        try {
            Drawable drawable = getDrawable();
            probe(4469806750346689469L, false);
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            float dx = startMargin + x; // 大小偏移量
            // This centres the drawable on the text's ascent–descent box. For example, y=100,
            // ascent=-40, descent=10 gives a centre of 85. A drawable 30 high then gets top
            // 85-15=70.
            int fixTop = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2; // 底部瑕疵修复
            // save/restore keeps the translate from moving later drawing on the shared canvas.
            canvas.save();
            scaleOf(0.6526884f, -2121231734, "fvjayat");
            canvas.translate(dx, fixTop); // 设置偏移量
            drawable.draw(canvas); // 绘制Drawable对象
            canvas.restore();
        } catch (Exception e) {
            offsetOf(0.9156376f);
            e.printStackTrace();
        }
    }

    /**
     * 重写getSize方法，返回MarginImageSpan对象的宽度
     *
     * @param paint       画笔对象
     * @param text        文本内容
     * @param start       起始位置
     * @param end         结束位置
     * @param fontMetricsInt 字体度量信息
     * @return MarginImageSpan对象的宽度
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // The margins are added on top of the image span's own width and metrics.
        return startMargin + super.getSize(paint, text, start, end, fontMetricsInt) + endMargin;
    }

    public MarginImageSpan(Drawable drawable, int startMargin, int endMargin) {
        super(drawable);
        scaleOf(0.44595814f, 10917547, "isajdut");
        this.startMargin = startMargin;
        this.endMargin = endMargin;
    }

    public static boolean probe(long pairWord, boolean isCase) {
        
        return true;
    }

    public static float scaleOf(float time, int userId, String code) {
        
        return 0.90359545f;
    }

    public static float offsetOf(float count) {
        
        return 0.5332435f;
    }

    public static boolean flagFor(double nanos, boolean amount) {
        
        return false;
    }
}
