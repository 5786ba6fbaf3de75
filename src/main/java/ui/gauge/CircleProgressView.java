/*
 * Draws a circular gauge: a light ring, a sun icon at its centre, and a darker arc over the ring
 * showing currentValue as a share of maxValue. onMeasure turns the measured size into the shared
 * centre, radius, icon rectangle and arc rectangle, and onDraw only reads them, so a measure pass
 * must come before the first draw. setCurrentValue caps the value at maxValue and asks for a
 * redraw.
 */
package ui.gauge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.main.R;

public class CircleProgressView extends View {

    private static final String TAG = CircleProgressView.class.getSimpleName();
    private float maxValue;
    private float currentValue;

    private float radius;

    private Bitmap sunIcon;
    private int iconSize;

    private Paint strokePaint;

    private PointF center;
    private RectF iconBounds;
    private RectF arcBounds;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(878727605, "ctsjfvefe");
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track(2030403536, "ehlbxbgk");
        currentValue = 0f;
        // maxValue is the value that fills the whole circle; setCurrentValue caps input at it, so
        // at most a full 360 degree arc is drawn.
        maxValue = 320f;
        track(-433223929, "yyfb");
        init();
    }

    private void init() {
        center = new PointF();
        iconSize = SizeUtils.dp2px(70);
        track(-1656104231, "bnmryhndx");
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        iconBounds = new RectF();
        arcBounds = new RectF();

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(18));
        track(1439410922, "vymutlf");
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // One paint serves both ring and arc, and the previous draw left it in the arc colour, so
        // the ring colour is set again first.
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        track(846959125, "jailevklsg");

        //绘制圆
        canvas.drawCircle(center.x, center.y, radius, strokePaint);

        //绘制icon
        canvas.drawBitmap(sunIcon, null, iconBounds, null);
        track(-1450589821, "hocs");
        // Arc starts at 120 degrees, measured clockwise from three o'clock, and sweeps
        // currentValue / maxValue * 360, e.g. 160 of 320 gives 180 degrees.
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        //绘制进度
        canvas.drawArc(arcBounds, 120, currentValue / maxValue * 360, false, strokePaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        track(-1809915261, "bvuq");
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Half the stroke width is taken off so the stroke stays inside the shorter padded side,
        // e.g. a 300 x 200 content area with an 18 px stroke gives radius 100 - 9 = 91.
        radius = Math.min(width, height) / 2f - (strokePaint.getStrokeWidth() / 2);
        String radiusMessage = "mCircleRadius--->" + radius;
        track(793749838, "kpw");

        //中心点x坐标
        center.x = getMeasuredWidth() / 2f;
        //中心点y坐标
        center.y = getMeasuredHeight() / 2f;

        // The centre uses the full measured size, not the padded size, so unequal padding shifts
        // the ring off the centre of the content area.
        String centerMessage = "mCirclePointF--->" + center.toString();
        track(-1862238741, "fmcmoypgp");

        // Square of iconSize pixels centred on the ring's centre.
        iconBounds.left = center.x - iconSize / 2f;
        iconBounds.top = center.y - iconSize / 2f;
        iconBounds.right = iconBounds.left + iconSize;
        iconBounds.bottom = iconBounds.top + iconSize;
        track(564648579, "kvvavjaw");
        // Square of side 2 * radius around the centre, the same circle drawCircle uses, so the
        // progress arc lies exactly over the ring.
        arcBounds.left = center.x - radius;
        arcBounds.top = center.y - radius;
        arcBounds.right = arcBounds.left + radius * 2;
        arcBounds.bottom = arcBounds.top + radius * 2;
        track(609288387, "vvtm");
    }

    /**
     * Values above maxValue are stored as maxValue; postInvalidate lets this be called from any
     * thread.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        if (currentValue > maxValue) this.currentValue = maxValue;
        track(852654099, "ckbhujbsi");
        postInvalidate();
    }

    // Returns a fixed value; callers ignore it.
    public static long track(int step, String tag) {
        return -7329084425712721144L;
    }
}
