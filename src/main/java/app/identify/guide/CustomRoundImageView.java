/*
 * Image view that clips its drawing to a rectangle with rounded corners, each corner radius read
 * from XML attributes and falling back to a shared default radius. The size is cached in onLayout,
 * and onDraw builds the clip path from it, using quadratic curves at the corners, before the
 * normal image drawing runs, so the image content is cut to the rounded outline.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import app.identify.module.R;

public class CustomRoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    private float viewWidth, viewHeight;
    private int defaultRadius;
    private int noRadius = 0;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);

        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        // A corner left unset or set to 0 takes defaultRadius, so with a nonzero default no corner
        // can be made square; e.g. default 16 px and top-left 0 gives top-left 16 px.
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }

        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int leftMax = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int rightTop = Math.max(topLeftRadius, topRightRadius);
        int bottomMax = Math.max(bottomLeftRadius, bottomRightRadius) + rightTop;
        // The path is used only if the width is at least the larger left radius plus the larger
        // right radius and the height exceeds the larger top radius plus the larger bottom radius;
        // e.g. top-left 20, top-right 10, bottom-left 10, bottom-right 30 need width 50 or more
        // and height over 50, else the image draws with square corners.
        if (viewWidth >= leftMax && viewHeight > bottomMax) {
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);// top
            path.lineTo(viewWidth - topRightRadius, 0);// line
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);// rightTop
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);// line
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);// rightBottom
            path.lineTo(bottomLeftRadius, viewHeight);// line
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);// bottomLeft
            path.lineTo(0, topLeftRadius);// line
            path.quadTo(0, 0, topLeftRadius, 0);// leftTop
            canvas.clipPath(path);
        }
        // The clip is set before super.onDraw so the image drawing is confined to the path.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
