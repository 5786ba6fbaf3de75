/*
 * Draws a dimmed overlay with a clear crop rectangle and lets the user resize it by dragging its
 * corners or edge midpoints, or move it by scrolling near it. Two rectangles hold the shared
 * state: originalRectF bounds the area, inset by padding, that the crop may occupy, and frameRect
 * is the current crop. A touch flows from onTouchEvent to handleTouch, which picks a handle on
 * ACTION_DOWN and passes later moves to handleDrag and setFrame; a touch that hits no handle but
 * lands near the frame goes to a GestureDetector whose onScroll calls moveFrameBy. Both paths
 * clamp the frame, notify the listener and redraw, and resetFrame rebuilds both rectangles on
 * every size change.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.main.R;

import app.util5.DisplayUtils;

public class CropView extends View
{
    // 拖动句柄类型
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;
    /**
     * Values 5 to 8 are edge midpoints as handleTouch assigns them: HORIZONTAL_CENTER1 is the left
     * edge, VERTICAL_CENTER1 the top, HORIZONTAL_CENTER2 the right and VERTICAL_CENTER2 the
     * bottom.
     */
    private static final int HANDLE_HORIZONTAL_CENTER1 = 5;
    private static final int HANDLE_VERTICAL_CENTER1 = 6;
    private static final int HANDLE_HORIZONTAL_CENTER2 = 7;
    private static final int HANDLE_VERTICAL_CENTER2 = 8;
    private static final String TAG = CropView.class.getSimpleName();
    /**
     * Set on ACTION_DOWN, read by handleDrag on each move, and reset on up or cancel, so a drag
     * resizes only while a handle grabbed at touch-down is held.
     */
    private int activeHandle = -1; // -1表示没有句柄被选中
    /**
     * Inset from originalRectF that the frame may not cross, both when dragging and when moving;
     * resetFrame also adds it to the matrix translation.
     */
    public int padding = 0;
    /**
     * Overwritten in init; it is both the base of the minimum frame size (times 2.4) and the
     * half-size of the touch square used to hit-test handles.
     */
    public int minFrameSize = 100;
    public int strokeWidth = 3 * 2;

    public CropView(Context context)
    {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Field initializers run before the constructor body, so these paints and dp sizes already
     * exist when init calls initPaints.
     */
    private int overlayColor = Color.argb(180, 0, 0, 0); // 遮罩颜色
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for each ACTION_DOWN hit test so touch handling allocates no rectangle.
     */
    private RectF touchRect = new RectF();
    private RectF frameRect = new RectF();
    /**
     * Outer bounds for the crop; it is filled in by resetFrame or setData and drawn as the dimmed
     * overlay.
     */
    private RectF originalRectF = new RectF();
    private Bitmap cornerBitmap;
    private Bitmap middleBitmap;
    private Bitmap rotatedMiddleBitmap;
    private Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 遮罩画笔
    /**
     * Shared by every drawCorner call, so onDraw allocates no rectangles.
     */
    private RectF cornerDrawRect = new RectF();
    private int cornerWidth = SizeUtils.dp2px(10); // 句柄宽度
    private int cornerHeight = SizeUtils.dp2px(10); // 句柄高度
    private int edgeLength = SizeUtils.dp2px(19); // 边缘矩形长度
    private int edgeThickness = SizeUtils.dp2px(7); // 边缘矩形厚度
    private GestureDetector gestureDetector;
    /**
     * GestureDetector reports distance as previous minus current position, so a positive distanceX
     * means the finger moved left; moveFrameBy negates it when offsetting.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener()
    {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            moveFrame(CropView.this, distanceX, distanceY);

            return true;
        }
    };

    @Override
    public void onDraw(Canvas canvas)
    {
        // 绘制遮罩
        canvas.drawRect(originalRectF, overlayPaint); // 绘制遮罩层
        // CLEAR erases the overlay pixels inside frameRect, leaving a transparent window over
        // whatever lies beneath the view.
        canvas.drawRect(frameRect, clearPaint);

        // 绘制句柄
        drawHandles(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Handle hits and handle drags are tried first, so a grabbed corner or edge takes priority
        // over moving the whole frame.
        boolean handled = handleTouch(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled)
        {
            // Once a handle is grabbed, the parent may not steal the rest of the gesture, for
            // example to scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Touches up to 60 px outside the frame still count as near it; with a frame from 100 to
        // 400 on x, a tap at x = 450 is accepted.
        float bufferSize = 60;
        // 扩展裁剪框的边界
        RectF rectf = new RectF(
                frameRect.left - bufferSize,
                frameRect.top - bufferSize,
                frameRect.right + bufferSize,
                frameRect.bottom + bufferSize
        );
        if (!handled)
        {
            // Only unhandled events inside the enlarged frame reach the detector; returning true
            // on the down event makes the view receive the following moves, which then drive
            // onScroll.
            if (rectf.contains(event.getX(), event.getY()))
            {
                getParent().requestDisallowInterceptTouchEvent(true);
                gestureDetector.onTouchEvent(event);
                return true;
            }
        }
        return handled;
    }

    private float getMinimumFrameHeight()
    {
        // With minFrameSize 54 px this gives 129.6 px; width and height use the same limit.
        return 2.4f * minFrameSize; // 最小高度
    }

    private float getMinimumFrameWidth()
    {
        return 2.4f * minFrameSize; // 最小宽度
    }

    private void drawHandles(Canvas canvas)
    {
        // 左上角句柄
        if (cornerBitmap != null)
        {
            // Each corner bitmap is centered on a frame corner, half of it lying outside the
            // frame.
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            // 右上角句柄
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            // 右下角句柄
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            // 左下角句柄
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }
        // 绘制边缘中间的长条图标
        if (middleBitmap != null)
        {
            // Top and bottom edges use the horizontal bar and the left and right edges use the
            // rotated one, each centered on its edge midpoint.
            drawEdge(canvas, frameRect.left + frameRect.width() / 2f - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true); // 上边缘中间
            drawEdge(canvas, frameRect.left - edgeThickness / 2f, frameRect.top + frameRect.height() / 2f - edgeLength / 2f, false); // 左边缘中间
            drawEdge(canvas, frameRect.left + frameRect.width() / 2f - edgeLength / 2f, frameRect.bottom - edgeThickness / 2f, true); // 下边缘中间
            drawEdge(canvas, frameRect.right - edgeThickness / 2f, frameRect.top + frameRect.height() / 2f - edgeLength / 2f, false); // 右边缘中间
        }
    }

    private void drawCorner(Canvas canvas, float left, float top)
    {
        if (cornerBitmap != null)
        {
            cornerDrawRect.left = left;
            cornerDrawRect.top = top;
            cornerDrawRect.right = left + cornerWidth;
            cornerDrawRect.bottom = top + cornerHeight;
            // A null source rectangle scales the whole bitmap into the cornerWidth by cornerHeight
            // box.
            canvas.drawBitmap(cornerBitmap, null, cornerDrawRect, null);
        }
    }

    private void drawEdge(Canvas canvas, float left, float top, boolean isHorizontal)
    {

        edgeRect.left = left;
        edgeRect.top = top;
        if (isHorizontal)
        {
            edgeRect.right = left + edgeLength;
            edgeRect.bottom = top + edgeThickness;
        }
        else
        {
            edgeRect.right = left + edgeThickness;
            edgeRect.bottom = top + edgeLength;
        }
        // 根据方向绘制边缘矩形
        canvas.drawBitmap((isHorizontal ? middleBitmap : rotatedMiddleBitmap), null, edgeRect, null);
    }

    /**
     * Reused by drawEdge on every draw, like cornerDrawRect.
     */
    private RectF edgeRect = new RectF();

    private void init()
    {
        int currentMinFrameSize = DisplayUtils.dpToPx(18);
        initPaints();
        // The dp value replaces the field default, so the 2.4 multiplier and the touch square
        // scale with screen density.
        minFrameSize = currentMinFrameSize;
        strokeWidth = DisplayUtils.dpToPx(3);
        gestureDetector = new GestureDetector(this.getContext(), gestureListener);
    }

    private void initPaints()
    {
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth); // 设置裁剪框边框宽度
        // A software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // view's overlay.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Rotated 90 degrees about its center for the vertical left and right edges.
        rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap, 90, middleBitmap.getWidth() / 2f, middleBitmap.getHeight() / 2f);
    }

    /**
     * Static entry used by the gesture listener, which passes its outer view and forwards scroll
     * distances unchanged.
     */
    public static void moveFrame(CropView cropView, float x1, float y1)
    {
        cropView.moveFrameBy(x1, y1);
    }

    private void moveFrameBy(float x, float y)
    {

        // 判断 x 轴的移动是否越界，处理上下左右的逻辑对称性
        if (x > 0)
        { // 向左移动（x 轴减少）
            // Clamps the step so the frame stops exactly on the bound; left = 50, bound = 40 and x
            // = 20 give x = 10 and a new left of 40.
            if (frameRect.left - x < originalRectF.left + padding)
            {
                x = frameRect.left - (originalRectF.left + padding); // 使其不越过左边的 padding
            }
        }
        else
        { // 向右移动（x 轴增加）
            if (frameRect.right - x > originalRectF.right - padding)
            {
                x = frameRect.right - (originalRectF.right - padding); // 使其不越过右边的 padding
            }
        }

        // 判断 y 轴的移动是否越界，处理上下左右的逻辑对称性
        if (y > 0)
        { // 向上移动（y 轴减少）
            if (frameRect.top - y < originalRectF.top + padding)
            {
                y = frameRect.top - (originalRectF.top + padding); // 使其不越过顶部的 padding
            }
        }
        else
        { // 向下移动（y 轴增加）
            if (frameRect.bottom - y > originalRectF.bottom - padding)
            {
                y = frameRect.bottom - (originalRectF.bottom - padding); // 使其不越过底部的 padding
            }
        }
        // The whole frame moves while keeping its size, since all four sides shift by the same
        // clamped amount.
        frameRect.offset(-x, -y);
        notifyFrameChanged();
        invalidate();
    }

    private boolean handleTouch(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // 判断用户点击了哪个句柄
                float handleSize = minFrameSize; // 句柄的大小
                // A square of side 2 * minFrameSize centered on the finger; a handle is hit when
                // its point lies inside it.
                touchRect.set(event.getX() - handleSize, event.getY() - handleSize,
                              event.getX() + handleSize, event.getY() + handleSize);
                // Corners are tested before edge midpoints and the first match wins, so on a small
                // frame where several points fall inside the square, a corner is chosen.
                if (touchRect.contains(frameRect.left, frameRect.top))
                {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                }
                else if (touchRect.contains(frameRect.right, frameRect.top))
                {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                }
                else if (touchRect.contains(frameRect.right, frameRect.bottom))
                {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                }
                else if (touchRect.contains(frameRect.left, frameRect.bottom))
                {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f))
                {
                    activeHandle = HANDLE_HORIZONTAL_CENTER1;
                    return true;
                }
                else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top))
                {
                    activeHandle = HANDLE_VERTICAL_CENTER1;
                    return true;
                }
                else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f))
                {
                    activeHandle = HANDLE_HORIZONTAL_CENTER2;
                    return true;
                }
                else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom))
                {
                    activeHandle = HANDLE_VERTICAL_CENTER2;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Reports handled only while a handle is active, so with no handle the move falls
                // through to the gesture detector.
                return handleDrag(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the grabbed handle so the next gesture starts with a fresh hit test.
                activeHandle = -1; // 重置选择
                break;
        }
        return false;
    }

    private boolean handleDrag(MotionEvent event)
    {
        switch (activeHandle)
        {
            case HANDLE_TOP_LEFT:
                // Each case replaces only the sides that belong to the handle with the finger
                // position and keeps the others from frameRect.
                setFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                break;
            case HANDLE_TOP_RIGHT:
                setFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                break;
            case HANDLE_BOTTOM_RIGHT:
                setFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                break;
            case HANDLE_BOTTOM_LEFT:
                setFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                break;
            case HANDLE_HORIZONTAL_CENTER1:
                setFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                break;
            case HANDLE_VERTICAL_CENTER1:
                setFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                break;
            case HANDLE_HORIZONTAL_CENTER2:
                setFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                break;
            case HANDLE_VERTICAL_CENTER2:
                setFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 绘制裁剪框的线段
     *
     * @param canvas     画布
     * @param startX     起点 x 坐标
     * @param startY     起点 y 坐标
     * @param lineLength 终点相对起点的 x 偏移
     * @param lineWidth  终点相对起点的 y 偏移
     */
    private void drawLineSegment(Canvas canvas, float startX, float startY, int lineLength, int lineWidth)
    {
        canvas.drawLine(startX, startY, startX + lineLength, startY + lineWidth, borderPaint);
    }

    /**
     * Returns a copy, so callers cannot change the frame through it.
     */
    public RectF getFrameRect()
    {
        // 返回裁剪框的 RectF
        RectF rectF = new RectF();
        rectF.left = frameRect.left;
        rectF.top = frameRect.top;
        rectF.right = frameRect.right;
        rectF.bottom = frameRect.bottom;
        return rectF;
    }

    public RectF getOriginalRectF()
    {
        // Returns the live rectangle; changes made by a caller alter the bounds used by clamping
        // and drawing.
        return originalRectF;
    }

    private void setFrame(float left, float top, float right, float bottom)
    {

        // 高度小于最小高度时，保持原有的上下边
        if (bottom - top < getMinimumFrameHeight())
        {
            // The size check runs on the unclamped values and rejects only the offending axis;
            // with a limit of 129.6, a drag giving a height of 100 keeps the old top and bottom
            // but still applies a valid width change.
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        // 宽度小于最小宽度时，保持原有的左右边
        if (right - left < getMinimumFrameWidth())
        {
            left = frameRect.left;
            right = frameRect.right;
        }

        // 限制在有效区域内
        left = Math.max(originalRectF.left + padding, left);
        // Right and bottom are bounded by left + width and top + height of originalRectF, which
        // equal its right and bottom.
        top = Math.max(originalRectF.top + padding, top);
        right = Math.min(originalRectF.left + originalRectF.width() - padding, right);
        bottom = Math.min(originalRectF.top + originalRectF.height() - padding, bottom);

        // 更新裁剪框的位置
        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();

    }


    private void notifyFrameChanged()
    {
        if (listener != null)
        {
            // The listener gets the live frameRect, which changes on every later drag or move.
            listener.onFrameChanged(frameRect);
        }
    }

    /**
     * 回调接口，用于通知外部裁剪框的变化
     */
    public interface OnFrameChangeListener
    {
        void onFrameChanged(RectF frameRect);
    }

    private OnFrameChangeListener listener;
    private float[] matrixValues = new float[9];
    private Matrix matrix;

    public void setData(Matrix matrix)
    {
        this.matrix = matrix;
        // Uses the last measured size; both rectangles are rebuilt from the matrix translation.
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetFrame(int width, int height)
    {
        // 默认设置
        int left = (int) (0.12 * width);
        // Without a matrix and with a 1000 by 2000 view, left is 120 and top is 100, so the frame
        // becomes 120, 100, 880, 1900.
        frameRect.left = left;
        int top = (int) (0.05 * height);
        frameRect.top = top;
        if (matrix != null)
        {
            matrix.getValues(matrixValues);
            int left1 = (int) matrixValues[Matrix.MTRANS_X] + padding;
            int top1 = (int) matrixValues[Matrix.MTRANS_Y] + padding;

            // left1 >= padding holds exactly when the truncated x translation is not negative, so
            // a negative translation keeps the 12% default.
            if (left1 >= padding)
            {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + padding;
            }

            if (top1 >= padding)
            {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + padding;
            }
        }
        // Right and bottom mirror left and top, so the frame is centered in the view; a
        // translation of 30 with a width of 1000 gives left 30 and right 970.
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height - frameRect.top;
        // The initial frame also becomes the outer bounds, so the user can only shrink it or move
        // it back inside.
        originalRectF.left = frameRect.left;
        originalRectF.top = frameRect.top;
        originalRectF.right = frameRect.right;
        originalRectF.bottom = frameRect.bottom;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setData(RectF originalRedirectRect, RectF cropRect)
    {
        // A null argument leaves that rectangle unchanged, so callers can set just one of them.
        if (originalRedirectRect != null)
        {
            originalRectF.left = originalRedirectRect.left;
            originalRectF.top = originalRedirectRect.top;
            originalRectF.right = originalRedirectRect.right;
            originalRectF.bottom = originalRedirectRect.bottom;
        }
        if (cropRect != null)
        {
            frameRect.left = cropRect.left;
            frameRect.top = cropRect.top;
            frameRect.right = cropRect.right;
            frameRect.bottom = cropRect.bottom;
        }
        // The listener is not notified here and nothing is clamped, so cropRect is used as given.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds both rectangles, discarding values set earlier through
        // setData.
        resetFrame(w, h);
    }
}
