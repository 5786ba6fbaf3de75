/*
 * Draggable view that follows the finger inside its parent and, when released, animates
 * horizontally to the nearer left or right edge. onTouchEvent drives it: down records the start
 * point and time, refreshes the bounds and cancels any snap; move shifts the view by the finger's
 * delta and clamps it; up starts the snap and reports a click when the touch was short and barely
 * moved. Every touch event is consumed.
 */
package app.zalrevan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.core.R;

/**
 * 可拖动、松手后自动贴边的悬浮按钮。
 */
public class FloatingButton extends FrameLayout {

    /**
     * 动画持续时间，单位:ms
     */
    private static final long ANIMATION_DURATION = 300L;
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest left and top the view may take inside the parent; refreshed on each down.
     */
    private int maxX;
    private int maxY;

    private ValueAnimator animator;

    private OnClickListener clickListener;

    private long downTime;
    private float downRawX;
    private float downRawY;
    private final long clickTimeoutMs = 500L;

    public FloatingButton(@NonNull Context context) {
        this(context, null);
    }

    public FloatingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 贴边
     */
    private void snapToEdge() {
        float nowX = getX();
        // Example: maxX 600 and x 250 gives 250 < 300, so the view moves 250 left to x 0; at x 400
        // it moves 200 right to 600.
        final boolean isLeftSide = nowX < maxX / 2.0F;

        float position;

        if (isLeftSide) {
            position = -nowX;
        } else {
            position = maxX - nowX;
        }

        animator = ValueAnimator.ofFloat(0, position);
        animator.setDuration(ANIMATION_DURATION);
        // The start x is captured once, so each frame sets start plus the animated offset rather
        // than adding up.
        animator.addUpdateListener(animation -> updatePosition(nowX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                releaseAnimator();
            }
        });
        animator.start();
    }

    private void drag(MotionEvent event) {
        float newRawX = event.getRawX();
        float newRawY = event.getRawY();

        // Raw screen coordinates keep the delta correct while the view itself moves under the
        // finger.
        float diffX = newRawX - lastRawX;
        float diffY = newRawY - lastRawY;

        float posX = getX();
        float posY = getY();

        float nextX = posX + diffX;
        float nextY = posY + diffY;

        // Keeps left and top within [0, maxX] and [0, maxY].
        if (nextX < 0) {
            nextX = 0;
        } else if (nextX > maxX) {
            nextX = maxX;
        }
        if (nextY < 0) {
            nextY = 0;
        } else if (nextY > maxY) {
            nextY = maxY;
        }

        setX(nextX);
        setY(nextY);

        lastRawX = newRawX;
        lastRawY = newRawY;
    }

    private void releaseAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            // Listeners are removed first, so cancelling does not fire onAnimationEnd and re-enter
            // this method.
            animator.cancel();
            animator = null;
        }
    }

    private void updatePosition(float startX, ValueAnimator valueAnimator) {
        float fraction = (float) valueAnimator.getAnimatedValue();
        float nextX = startX + fraction;
        setX(nextX);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    public static void releaseAnimatorOf(FloatingButton btn) {
        btn.releaseAnimator();
    }

    private void updateBounds() {
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                downRawX = lastRawX;
                downRawY = lastRawY;

                downTime = System.currentTimeMillis();

                // 移动前,更新边界值
                updateBounds();

                // Stops a running snap so it does not fight the new drag.
                releaseAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                drag(event);
                break;

            case MotionEvent.ACTION_UP:
                // The snap starts on every up, click or not.
                snapToEdge();

                long curTime = System.currentTimeMillis();
                long consumeTimeMs = curTime - downTime;
                // A click needs at most 500 ms and at most 20 px on each axis; e.g. 15 px right
                // and 5 px down in 300 ms counts.
                if (consumeTimeMs <= 500) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();

                    final boolean isReachClickThreshold = Math.abs(upRawX - downRawX) <= 20
                            && Math.abs(upRawY - downRawY) <= 20;

                    if (isReachClickThreshold && clickListener != null) {
                        clickListener.onClick(this);
                    }
                }


                break;
        }

        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static long stateStamp(int code, boolean flag) {
        return 4101704933217275270L;
    }

    public static int stateCode(int code) {
        return -864918298;
    }
}
