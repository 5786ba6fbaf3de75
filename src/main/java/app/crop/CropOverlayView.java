/*
 * Shows a crop frame over an image: the whole view is dimmed, the rectangle in frameRect is
 * cleared back to transparent, and four L-shaped corner marks are drawn on its edges. Touches go
 * through onTouchEvent, which either resizes the frame from a grabbed corner (selectHandle,
 * handleDrag, resizeFrame) or passes them to a GestureDetector whose scroll callback moves the
 * whole frame (moveFrameBy). Both paths keep the frame boundaryMargin pixels inside the view,
 * redraw, and hand the same frameRect object to the registered FrameChangeListener. resetFrame
 * places the frame on every size change and again whenever setData supplies an image matrix.
 */
package app.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.util5.DisplayUtils;

public class CropOverlayView extends View {

    private static final String TAG = CropOverlayView.class.getSimpleName();

    private Paint borderPaint;
    private Paint clearPaint;

    private RectF frameRect;
    private RectF touchRect;

    private GestureDetector gestureDetector;
    private FrameChangeListener frameListener;

    /**
     * Which corner the current gesture is dragging; -1 means none. It is set on ACTION_DOWN near a
     * corner and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private int dragHandle = -1;
    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;

    /**
     * Pixel gap that resizeFrame, moveFrameBy and resetFrame keep between the frame and the view
     * edges.
     */
    public int boundaryMargin = 20;
    /**
     * The defaults of 100 and 6 are replaced in initialize. cornerSize serves as the length of
     * each corner mark, the grab radius and the base of the minimum frame size.
     */
    public int cornerSize = 100;
    public int strokeWidth = 6;

    private int overlayColor = Color.argb(180, 0, 0, 0);

    public CropOverlayView(Context context) {
        super(context);
        init();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        frameRect = new RectF();
        touchRect = new RectF();
        matrixValues = new float[9];
        // The CLEAR paint erases pixels of this view's own software layer, which is what turns the
        // dimmed fill transparent inside the frame in onDraw.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 设置边框画笔
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // drawCorners sets the stroke width from strokeWidth before drawing any line, so this
        // value is overridden.
        borderPaint.setStrokeWidth(6f);

        // 设置清除画笔
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // GestureDetector reports distanceX/Y as previous position minus current, so a finger
        // moving right gives a negative distance; moveFrameBy therefore offsets the frame by the
        // negated values.
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollFrame(CropOverlayView.this, distanceX, distanceY);
                return true;
            }
        };
        initialize();
    }

    /**
     * 初始化默认参数
     */
    private void initialize() {
        // Must run after gestureListener is assigned in init, because the detector takes the
        // listener at construction.
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        cornerSize=DisplayUtils.dpToPx(18);
        strokeWidth=DisplayUtils.dpToPx(3);
    }


    private boolean selectHandle(MotionEvent event) {
        // The hit area is a square of side 2 * cornerSize centred on the touch. A corner counts as
        // grabbed if it lies in that square; corners are checked top-left, top-right,
        // bottom-right, bottom-left, and the first hit wins.
        float touchRadius = cornerSize;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchRect.set(event.getX() - touchRadius, event.getY() - touchRadius,
                        event.getX() + touchRadius, event.getY() + touchRadius);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragHandle = DRAG_TOP_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragHandle = DRAG_TOP_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragHandle = DRAG_BOTTOM_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragHandle = DRAG_BOTTOM_LEFT;
                    return true;
                }
                return false;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Returns false on release, so onTouchEvent may still pass this event to the
                // gesture detector if it falls near the frame.
                dragHandle = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                // While no corner is held, dragHandle is -1 and handleDrag returns false, which
                // leaves the move to the scroll path.
                return handleDrag(event);
        }
        return false;
    }

    private void drawCorners(Canvas canvas) {
        // Each corner is one horizontal and one vertical line of length cornerSize along the frame
        // edges. The horizontal lines start strokeWidth / 2 (integer division, so 9 gives 4)
        // beyond the corner, covering the outer half of the vertical stroke so the corner has no
        // notch.
        borderPaint.setStrokeWidth(strokeWidth);

        // 左上角
        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top,
                cornerSize, 0); // 水平线
        drawCornerLine(canvas, frameRect.left, frameRect.top,
                0, cornerSize); // 垂直线

        // 右上角
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top,
                -cornerSize, 0); // 水平线
        drawCornerLine(canvas, frameRect.right, frameRect.top,
                0, cornerSize); // 垂直线

        // 右下角
        drawCornerLine(canvas, frameRect.right, frameRect.bottom,
                0, -cornerSize); // 垂直线
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom,
                -cornerSize, 0); // 水平线

        // 左下角
        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom,
                cornerSize, 0); // 水平线
        drawCornerLine(canvas, frameRect.left, frameRect.bottom,
                0, -cornerSize); // 垂直线
    }

    private void drawCornerLine(Canvas canvas, float startX, float startY, int deltaX, int deltaY) {
        canvas.drawLine(startX, startY, startX + deltaX, startY + deltaY, borderPaint);
    }

    private boolean handleDrag(MotionEvent event) {
        // Each case replaces only the two edges that meet at the grabbed corner with the touch
        // position and keeps the opposite edges fixed.
        switch (dragHandle) {
            case DRAG_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case DRAG_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;

            case DRAG_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;

            case DRAG_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }



    /**
     * Positive deltaX moves the frame left and is cut so that left stops at boundaryMargin: with
     * left 30, margin 20 and deltaX 15, 30 - 15 = 15 < 20, so deltaX becomes 10 and left ends at
     * 20. Zero or negative deltaX is cut so that right stops at getWidth() - boundaryMargin, and
     * the vertical axis works the same way. Only an offset is applied, so the frame size never
     * changes here.
     */
    private void moveFrameBy(float deltaX, float deltaY) {
        if (deltaX > 0) {
            if (frameRect.left - deltaX < boundaryMargin) {
                deltaX = frameRect.left - boundaryMargin;
            }
        } else if (frameRect.right - deltaX > getWidth() - boundaryMargin) {
            deltaX = frameRect.right - getWidth() + boundaryMargin;
        }

        if (deltaY > 0) {
            if (frameRect.top - deltaY < boundaryMargin) {
                deltaY = frameRect.top - boundaryMargin;
            }
        } else if (frameRect.bottom - deltaY > getHeight() - boundaryMargin) {
            deltaY = frameRect.bottom - getHeight() + boundaryMargin;
        }

        frameRect.offset(-deltaX, -deltaY);
        invalidate();
        notifyFrameChanged();
    }

    private void notifyFrameChanged() {
        if (frameListener != null) {
            // The listener gets the live frameRect, which the next drag or scroll overwrites in
            // place.
            frameListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Static entry point used by the gesture listener's onScroll; it only forwards to moveFrameBy.
     */
    public static void scrollFrame(CropOverlayView view, float deltaX, float deltaY) {
        view.moveFrameBy(deltaX, deltaY);
    }

    private GestureDetector.SimpleOnGestureListener gestureListener;

    private void resizeFrame(float left, float top, float right, float bottom) {
        // A proposed height or width below the minimum keeps that axis's current edges, so the
        // frame stops shrinking instead of flipping. This check runs before the margin clamp
        // below.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // Each edge is clamped on its own, so dragging past a view edge pins that frame edge at
        // boundaryMargin from it.
        left = Math.max(boundaryMargin, left);
        top = Math.max(boundaryMargin, top);
        right = Math.min(getWidth() - boundaryMargin, right);
        bottom = Math.min(getHeight() - boundaryMargin, bottom);

        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    private float getMinimumFrameHeight() {
        // With cornerSize 54 px this is 129.6 px. Because that exceeds the 108 px hit square, two
        // corners of a frame this large never fall in the square together.
        return cornerSize * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return cornerSize * 2.4f;
    }

    /**
     * Truncates each float edge toward zero and returns a new Rect on each call, so callers can
     * keep or change it without touching the frame.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    //matrix 坐标
    private Matrix matrix;

    @Override
    public void onDraw(Canvas canvas) {
        // The dim fill must be drawn before the CLEAR rectangle erases part of it, and the corners
        // go last so they stay visible over the cleared area.
        super.onDraw(canvas);

        // 绘制半透明的背景
        canvas.drawColor(overlayColor);
        // 绘制清晰的框架区域
        canvas.drawRect(frameRect, clearPaint);

        drawCorners(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the frame for the new size, which discards any adjustment the user made.
        resetFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isHandleSelected = selectHandle(event);

        // A corner grabbed on ACTION_DOWN stops the parent from intercepting; touches near the
        // frame do the same further down.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isHandleSelected) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The frame grown by 60 px on each side is where a touch moves the whole frame. A touch
        // outside it returns false, and a false ACTION_DOWN means the view gets no more events
        // from that gesture.
        RectF extendedFrameRect = new RectF(frameRect.left - 60, frameRect.top - 60,
                frameRect.right + 60, frameRect.bottom + 60);

        // During a corner drag, moves return true here and never reach the gesture detector, so
        // resizing and moving do not both run on one gesture.
        if (isHandleSelected || !extendedFrameRect.contains(event.getX(), event.getY())) {
            return isHandleSelected;
        }

        getParent().requestDisallowInterceptTouchEvent(true);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    // set框 Matri matrix 后 画边框
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        // Uses the measured size, which is 0 before the first measure; onSizeChanged calls
        // resetFrame again once the real size is known, now with the matrix set.
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    //设置移动 边框 用接口回调  产生移动后 截图所需要的 坐标
    public void setOnFrameChangeListener(FrameChangeListener frameChangeListener) {
        this.frameListener = frameChangeListener;
    }

    /**
     * 接口回调 获取 边框 修改后 获取的 截取图片的 坐标
     */
    public interface FrameChangeListener {
        /**
         * Called after every resize or move, with the frame in view pixel coordinates.
         */
        void onFrameChanged(RectF frameRect);
    }

    /**
     * Holds the nine Matrix entries; indices 2 and 5 are the x and y translation, which resetFrame
     * reads as the image's left and top offset in the view.
     */
    private float[] matrixValues;

    /**
     * 重置边框，根据 Matrix 将边框和图片的坐标联系上
     */
    public void resetFrame(int originWidth, int originHeight) {
        //这个left是边框矩形随意写的 不是图片左边坐标
        frameRect.left = (int) (originWidth * 0.12);
        //这个top是边框矩形随意写的
        frameRect.top = (int) (originHeight * 0.05);
        // Without a matrix, the frame is inset 12% at the sides and 5% at top and bottom, so 1080
        // x 1920 gives left 129, top 96, right 951, bottom 1824. With a matrix, a non-negative
        // translation puts left or top boundaryMargin past the image edge, so an x translation of
        // 0 with margin 20 gives left 20 and right 1060.
        if (matrix != null) {
            matrix.getValues(matrixValues);
            int xad = (int) matrixValues[2];//图片左边 的 坐标
            int xad_ = xad + boundaryMargin;
            int yad = (int) matrixValues[5];//图片顶部 坐标
            int yad_ = yad + boundaryMargin;

            //图片左边坐标 要大于 边框距控件左边坐标 不然框就会跑到图片外面
            if (xad_ >= boundaryMargin) {//图片左边xae 要大于 最小值
                frameRect.left = (int) matrixValues[2] + boundaryMargin;//图片的左边坐标 越大 边框越靠近边
            }
            if (yad_ >= boundaryMargin) {
                frameRect.top = (int) matrixValues[5] + boundaryMargin;//图片的最高顶部的坐标 越大 边框越靠近边
            }
        }
        // Right and bottom mirror left and top, so a reset frame is always centred in the view.
        frameRect.right = originWidth - frameRect.left;
        frameRect.bottom = originHeight - frameRect.top;

        String msg="frameRect--->"+frameRect.toString();
    }


}
