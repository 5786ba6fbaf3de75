/*
 * Draws a fixed-size rounded banner: rows of digit images behind an optional prohibit icon and a
 * wrapped line of tip text. The constructor builds four digit rows: two shuffled copies of a set
 * holding each loaded digit four times, then the current model id's digits (or the second row when
 * there is no id), then a shuffled copy of that third row. onDraw paints the background, lays the
 * rows out top to bottom, and draws the icon and the tip from the ad config, falling back to
 * built-in text. The rows are built once, so their order stays fixed across redraws.
 */
package app.ad.splash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ad.splash.R;
import ad.config.model.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ScreenUtil;
import app.util.AppRouter;

import app.bytes.StringDecoder;

import app.ads7.AdSdkManager;

public class RewardTipView extends View {
    /**
     * Four digit-bitmap rows in top-to-bottom order; built in the constructor and only read by
     * onDraw.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint paint;
    private final Rect srcRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;

    private int maxBitmapWidth;
    private int maxBitmapHeight;
    private Bitmap logoBitmap;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        srcRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = ScreenUtil.dpToPx(context, 50);
        int textSizeSp = 17;
        // 17sp converted to pixels with the display's scaled density, so it follows the user's
        // font size setting.
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());

        // 1. 加载禁止图标
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // If the drawable is not a BitmapDrawable, logoBitmap stays null and onDraw leaves out
        // both the icon and its text offset.
        if (drawable instanceof BitmapDrawable) {
            logoBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        // 2. 加载底层的数字图集
        paint.setStyle(Paint.Style.FILL);

        Drawable[] digitDrawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };

        List<Bitmap> digitBitmaps = new ArrayList<>();
        for (Drawable d : digitDrawables) {
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                // The bitmaps are also kept here, as the base set for the shuffled rows.
                digitBitmaps.add(bitmap);
            }
        }

        // set 1
        List<Bitmap> bitmapSet1 = new ArrayList<>(digitBitmaps);
        // Each addAll doubles the list: 10 digits become 20, then 40, so every digit appears four
        // times before the shuffle.
        bitmapSet1.addAll(bitmapSet1);
        bitmapSet1.addAll(bitmapSet1);
        Collections.shuffle(bitmapSet1);
        rows.add(bitmapSet1);

        // set2
        List<Bitmap> bitmapSet2 = new ArrayList<>(bitmapSet1);
        // The same bitmaps as row one, in a different random order.
        Collections.shuffle(bitmapSet2);
        rows.add(bitmapSet2);

        // set3：没有 modelId 时沿用 set2
        String modelId = AppRouter.getCurrentModelId();
        // Starts as the very same list object as row two; only a non-empty id replaces it with a
        // new list.
        List<Bitmap> bitmapSet3 = bitmapSet2;
        if (!TextUtils.isEmpty(modelId)) {
            bitmapSet3 = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char c = modelId.charAt(i);
                try {
                    // Non-digit characters throw and are dropped, so "A1-2" gives a row of just
                    // the 1 and 2 images.
                    Drawable d = digitDrawables[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable) {
                        bitmapSet3.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }

        rows.add(bitmapSet3);

        // set4
        List<Bitmap> bitmapSet4 = new ArrayList<>(bitmapSet3);
        // The copy keeps row three in id order while row four is shuffled.
        Collections.shuffle(bitmapSet4);
        rows.add(bitmapSet4);

        // 3. 设置文字画笔
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizePx);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ignores the measure specs: always 246dp by 67dp.
        setMeasuredDimension(ScreenUtil.dpToPx(getContext(), 246), ScreenUtil.dpToPx(getContext(), 67));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 绘制带圆角的背景
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        // 2. 设置数字矩阵的颜色
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int defaultGap = ScreenUtil.dpToPx(getContext(), 25);

        int currentX = 0;
        int currentY = 0;
        for (int j = 0; j < rows.size(); j++) {
            List<Bitmap> bitSet = rows.get(j);
            // 行的左右边距
            int rawGap;
            // Only the rows at index 1 and 2 move down, each by one digit height plus an equal
            // share of the spare space; for example, height 201 with digits 45 tall gives
            // avgHeight (201 - 135) / 2 = 33, so the lines start at y 0, 78 and 156.
            if (j == 1 || j == 2) {
                int avgHeight = (getHeight() - maxBitmapHeight * 3) / 2;
                currentY += maxBitmapHeight + avgHeight;
                if (j == 1) {
                    // The row at index 1 uses a fixed 10px margin instead of a dp value, so it
                    // starts further left than the others.
                    rawGap = 10;
                } else {
                    rawGap = defaultGap;
                }
                currentX = 0;
            } else {
                rawGap = defaultGap;
            }

            int startX = currentX + rawGap;

            // 按原始宽度水平依次排列，超出右边距时停止
            for (Bitmap bitmap : bitSet) {
                // The check runs before drawing, so the last bitmap can start just inside the
                // limit of width minus twice the margin and extend past it.
                if (startX > (getWidth() - rawGap * 2)) {
                    break;
                }

                srcRect.set(startX, currentY, startX + bitmap.getWidth(), currentY + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, srcRect, null);
                startX += bitmap.getWidth();
            }

            // Carries this row's end position into the next row; only the index-3 row, which does
            // not reset currentX or currentY, uses it, continuing on row 2's line after another
            // margin if space remains.
            currentX += startX;
        }
        // 3. 计算文字位置
        int textLeft = (getWidth() - textBounds.width()) / 2;
        int contentWidth = getWidth();
        // With an icon, it sits 30px from the left and is centred vertically; the text then starts
        // 50px past the icon's width and wraps within the width minus the icon and 100px. For
        // example, width 738 with a 60px icon starts the text at 110 and wraps at 578.
        if (logoBitmap != null) {
            canvas.drawBitmap(logoBitmap, 30, (getHeight() - logoBitmap.getHeight()) / 2f, null);

            textLeft = logoBitmap.getWidth() + 50;
            contentWidth -= logoBitmap.getWidth() + 100;
        }

        // save and restore bracket the translate, so drawing after this is not shifted.
        canvas.save();
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        String tip = null;
        if (adConfig != null) {
            // Once a config exists, its template is expected to be non-null.
            tip = adConfig.getTemplate().getRewardVideoTips();
        }
        // A missing or empty tip falls back to the built-in text.
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Wraps the tip to contentWidth; the layout is rebuilt on every draw.
        StaticLayout sl = StaticLayout.Builder.obtain(tip, 0, tip.length(), textPaint, contentWidth).build();
        // Centres the wrapped text block vertically in the view.
        canvas.translate(textLeft, (getHeight() - sl.getHeight()) / 2f);
        sl.draw(canvas);
        canvas.restore();
    }
}
