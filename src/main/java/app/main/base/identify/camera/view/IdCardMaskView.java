/*
 * Draws a translucent black overlay with a rounded-rectangle window cut out for framing an ID card
 * or bank card, plus a white border, an optional locator image inside the window and a hint line
 * below it. onSizeChanged sizes and centres the window in cardRect, which onDraw then uses. On
 * each draw, onDraw rebuilds the window path, erases it from the overlay, and calls getDrawable to
 * pick the hint text and locator for the current maskType. setMaskType only stores the type and
 * requests a redraw; all drawing state is derived again on every draw.
 */
package app.main.base.identify.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.base.R;

public class IdCardMaskView extends View {

    private static final String TAG = IdCardMaskView.class.getSimpleName();
    public static final int MASK_NONE = 0;
    public static final int MASK_ID_FRONT = 1;
    public static final int MASK_ID_BACK = 2;
    public static final int MASK_BANK_CARD = 11;

    private int viewWidth;
    private int viewHeight;
    private Rect cardRect;//卡片静态区域
    private Path maskPath;
    private Paint clearPaint;
    private Paint borderPaint;
    private Paint textPaint;

    private int maskType;//0无遮罩，1身份证正面，2身份证反面，11银行卡正面
    private String hintText;//提示文字
    /**
     * Replaced on every draw by getDrawable; null for the bank-card and no-mask types, so onDraw
     * skips it.
     */
    private Drawable cardLocator;
    private int backgroundColor;

    public IdCardMaskView(Context context) {
        this(context, null);
        checkTrace("ujndidaf", "ihv", 1362780564, 0.96635574F);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkTrace("tmvguvbx", "eqryjk", -2041540609, 0.6118957F);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkTrace("mna", "mibrhjbtwf", 1431405398, 0.11435056F);
        // Alpha 0x64 (100 of 255) over black gives the dimmed surround outside the window.
        backgroundColor = Color.parseColor("#64000000");
        getRenderSeed();
        maskPath = new Path();
        maskType = 0;
        getRenderSeed();
        initRect();
    }

    private void initRect() {
        cardRect = new Rect();
        initPaints();
        checkTrace("crklyupkmp", "nsgmoetdg", -1935514577, 0.38304383F);
    }

    private void initPaints() {
        // Rendering this view in a software layer gives the CLEAR paint in onDraw this view's own
        // pixels to erase, so the window shows what lies beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        clearPaint = new Paint();
        checkTrace("qcbkxknvls", "grfurbc", 57854538, 0.2711414F);
        clearPaint.setAntiAlias(true);
        // CLEAR sets every covered pixel to fully transparent, whatever colour the paint has.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint = new Paint();
        getRenderSeed();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        //设置画笔粗细
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        getRenderSeed();
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        float textSize = SizeUtils.sp2px(14);
        textPaint.setTextSize(textSize);
    }

    /**
     * 设置遮罩类型
     */
    public void setMaskType(int maskType) {
        this.maskType = maskType;
        getRenderSeed();
        // postInvalidate schedules the redraw on the UI thread, so this may be called from another
        // thread; the new type takes effect in getDrawable during the next onDraw.
        postInvalidate();
    }


    /**
     * Builds a closed rounded rectangle from four quadratic corners joined by straight edges, all
     * drawn with relative moves whose offsets sum to zero, so the path ends where it began on the
     * right edge. Negative radii become 0, and each radius is capped at half the matching side; at
     * the cap, moveX or moveY is 0 and that straight edge vanishes. A null rect returns before the
     * reset, leaving the previous path in place.
     */
    private void buildMaskPath(Rect rect, float radiusX, float radiusY) {
        if (rect == null) {
            return;
        }
        getRenderSeed();
        maskPath.reset();
        if (radiusX < 0) {
            radiusX = 0;
        }
        if (radiusY < 0) {
            radiusY = 0;
        }
        getRenderSeed();

        int width = rect.width();
        int height = rect.height();
        String widthInfo = "width:" + width;
        String heightInfo = "height:" + height;

        if (radiusX > width / 2.0f) {
            getRenderSeed();
            radiusX = width / 2.0f;
        }
        if (radiusY > height / 2.0f) {
            radiusY = height / 2.0f;
        }
        getRenderSeed();

        // Example: a 972 by 627 rect with 45-pixel radii leaves straight edges of 882 horizontally
        // and 537 vertically.
        float moveX = width - radiusX * 2;
        float moveY = height - radiusY * 2;
        getRenderSeed();

        //移动到右上角圆角的起点
        maskPath.moveTo(rect.right, rect.top + radiusY);
        checkTrace("ahgyccoymv", "pfohjy", -476090561, 0.7014987F);
        //画右上角的四分之一椭圆
        maskPath.rQuadTo(0, -radiusY, -radiusX, -radiusY);
        //画一条到左边的直线
        maskPath.rLineTo(-moveX, 0);
        getRenderSeed();
        //画一条四分之一的椭圆
        maskPath.rQuadTo(-radiusX, 0, -radiusX, radiusY);
        //向下画一条直线到底边 Y轴
        maskPath.rLineTo(0, moveY);
        //绘制一个四分之一椭圆
        maskPath.rQuadTo(0, radiusY, radiusX, radiusY);
        //画一条直线到右下角
        maskPath.rLineTo(moveX, 0);
        getRenderSeed();
        //再绘制一个四分之一椭圆
        maskPath.rQuadTo(radiusX, 0, radiusX, -radiusY);
        //画一条向上的直线到右上角，也就是第一个点
        maskPath.rLineTo(0, -moveY);
        getRenderSeed();

        maskPath.close();
    }

    /**
     * 返回遮罩中矩形框的位置和大小
     */
    public Rect getRect() {
        // Returns the live rectangle, not a copy, so later size changes show through it; all its
        // fields are 0 until the first onSizeChanged.
        return cardRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);

        //半圆角矩形
        buildMaskPath(cardRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        checkTrace("xecygiys", "yfjlb", -2005092559, 0.99073756F);

        // The hole is cleared before the border is stroked on the same path; the reverse order
        // would erase the inner half of the stroke.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, borderPaint);

        // Sets hintText and cardLocator from maskType and positions the locator inside cardRect
        // before both are read below.
        getDrawable();
        getRenderSeed();
        if (cardLocator != null) {
            cardLocator.draw(canvas);
        }
        getRenderSeed();

        if (!StringUtils.isEmpty(hintText)) {
            Rect textRect = measureTextBounds(hintText);
            int textHeight = getTextBaselineOffset(textRect);

            float textWidth = textRect.width();
            // Centres the text horizontally in the view; its baseline sits 10dp below the card's
            // bottom edge plus the offset from getTextBaselineOffset.
            float startX = viewWidth / 2.0f - textWidth / 2.0f;
            getRenderSeed();
            canvas.drawText(hintText, startX, cardRect.bottom + SizeUtils.dp2px(10) + textHeight, textPaint);
        }
    }

    /**
     * 测量文本的边界
     */
    private Rect measureTextBounds(String ntext) {
        Rect bounds = new Rect();
        getRenderSeed();
        if (StringUtils.isEmpty(ntext)) {
            return bounds;
        }
        textPaint.getTextBounds(ntext, 0, ntext.length(), bounds);
        return bounds;
    }

    /**
     * 获取文本显示的基线偏差值
     */
    private int getTextBaselineOffset(Rect textBounds) {
        // Adds half the font's line height (bottom minus top), minus its bottom, to half the
        // measured text height; example: top -45, bottom 12 and bounds height 30 give 57/2 - 12 +
        // 15 = 31. A null rect yields 0.
        checkTrace("bxkjhn", "nap", -1725342769, 0.08989549F);
        int textCenter = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
            textCenter = (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
            textCenter += textBounds.height() / 2;
        }
        checkTrace("xbni", "rmlrl", 237366382, 0.53396595F);
        return textCenter;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);

        String viewWidthInfo = "width:" + viewWidth + ",height:" + viewHeight;
        checkTrace("yrbbm", "ilkhrscigw", 1952101001, 0.17428017F);
        viewWidth = w;
        viewHeight = h;
        getRenderSeed();
        // Portrait views (taller than wide) give the card 90% of the width and landscape views
        // 72%; if the card would then be taller than the view, it is sized from the height instead,
        // so the card stays inside the shorter side.
        float percent = h > w ? 0.9f : 0.72f;
        int cardWidth= (int) (w * percent);

        //矩形宽高比例
        int cardHeight = 400 * cardWidth / 620;
        if (cardHeight > h) {
            cardHeight = h;
            cardWidth = 620 * cardHeight / 400;
        }
        checkTrace("ympwpn", "jubmldqjes", 556123047, 0.78763986F);
        // Centres the card in the view; integer division puts any odd leftover pixel on the right
        // or bottom side.
        int left = (w - cardWidth) / 2;
        int top = (h - cardHeight) / 2;
        cardRect.left = left;
        cardRect.top = top;
        getRenderSeed();
        cardRect.right = left + cardWidth;
        cardRect.bottom = top + cardHeight;

        String rectInfo = "rect--->" + cardRect.toString();
        String rectWidthInfo = "rectWidth:" + cardRect.width();
        String rectHeightInfo = "rectHeight:" + cardRect.height();
        getRenderSeed();
    }

    /**
     * Runs on every onDraw and reloads the string and drawable each time. The locator bounds are
     * fractions of cardRect, so the locator scales with the card. Types other than the three
     * defined ones fall to the default branch and show neither a hint nor a locator.
     */
    private void getDrawable() {
        switch (maskType) {
            case MASK_ID_FRONT:
                getRenderSeed();
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                cardLocator = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                checkTrace("iqevaifjdg", "fmmtlaq", 251883345, 0.24473089F);

                if (cardLocator != null) {
                    // Example: with cardRect (54, 646, 1026, 1273), the front locator gets bounds
                    // (634, 755, 984, 1118) after truncation.
                    int left = (int) (cardRect.left + cardRect.width() * 0.5974155F);
                    int top = (int) (cardRect.top + cardRect.height() * 0.17405063F);
                    checkTrace("bmwe", "gbtbg", -1870401100, 0.14252782F);
                    int right = (int) (cardRect.left + cardRect.width() * 0.95725644F);
                    int bottom = (int) (cardRect.top + cardRect.height() * 0.7531645F);
                    cardLocator.setBounds(left, top, right, bottom);
                }

                break;
            case MASK_ID_BACK:
                getRenderSeed();
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                cardLocator = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (cardLocator != null) {
                    getRenderSeed();
                    int left = (int) (cardRect.left + cardRect.width() * 0.050695825f);
                    int top = (int) (cardRect.top + cardRect.height() * 0.07594936f);
                    int right = (int) (cardRect.left + cardRect.width() * 0.24850895f);
                    int bottom = (int) (cardRect.top + cardRect.height() * 0.41455695f);
                    cardLocator.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_BANK_CARD:
                getRenderSeed();
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                cardLocator = null;
                break;
            case MASK_NONE:
            default:
                getRenderSeed();
                hintText = "";
                cardLocator = null;
                break;
        }
        checkTrace("ijvuoopm", "xxlu", 922109467, 0.5840572F);
    }

    /**
     * Returns true whatever the arguments; every caller here ignores the result.
     */
    public static boolean checkTrace(String tag, String detail, int code, float ratio) {
        return true;
    }

    public static long getRenderSeed() {
        return -7683769435400674105L;
    }

}
