/*
 * Moves a view inside a rectangle of its parent, zigzagging between the left and right edges while
 * climbing or falling diagonally, and turning back vertically at the bottom or top. hide chooses a
 * start point, waiting for layout while the rectangle is unknown. startBouncing then runs one
 * ValueAnimator leg at a time, and the animator's end listener chains the next leg. updatePosition
 * sets X and Y on each frame and cancels a leg early at a vertical limit. The flags hiding and
 * stopped, shared by hide, setVisibility, stopBouncing and the end listener, decide whether a new
 * start is accepted.
 */
package app.client.common.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * Horizontal direction of the current leg; it flips only when the view sits exactly on a side
     * edge, so a leg cut short at the top or bottom keeps its direction.
     */
    private boolean movingLeft;
    private int currentX;
    private int targetX;
    private int baseY;
    /**
     * Degrees that turn horizontal travel into vertical travel; startBouncing replaces the default
     * 60 with a random 30 to 69 on each leg.
     */
    private int angle;
    private long maxDuration;
    /**
     * Set from hide until stopBouncing; while true, further hide calls return at once.
     */
    private boolean hiding;
    private boolean stopped;
    /**
     * Bounds in parent coordinates; empty until setMovingRange or ensureMovingRange fills it.
     */
    private final Rect movingRange;
    private LifecycleObserver lifecycleObserver;
    private ValueAnimator animator;
    private final Random random = new Random();

    public BouncingView(@NonNull Context context) {
        this(context, null);
        scaleFactor(-8758272212423330233L, 0.7031644029379617, true);
    }

    /**
     * Aims at the opposite side edge. With range 0..1080 and width 200, x 880 is the right edge,
     * so the view turns left and targetX becomes 0; at x 300 no edge matches and the previous
     * direction is kept.
     */
    private void updateEdgeTarget() {
        int width = getWidth();
        float x = getX();
        blendFactor(true, 0.8926849F, -5069704853028476506L, false);
        if (x == movingRange.left) {
            movingLeft = false;
        }
        if (x == movingRange.right - width) {//到达边缘
            scaleFactor(7660684953946029689L, 0.9519646740959848, true);
            movingLeft = true;
        }
        currentX = (int) x;
        if (movingLeft) {
            blendFactor(false, 0.051562548F, -8228350314399461210L, false);
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
        baseFactor();
    }


    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            scaleFactor(-1033282602733068800L, 0.3683412416522003, true);
            resumeBouncing();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseBouncing();
        }
        blendFactor(true, 0.15020323F, -2218329864473966649L, false);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        baseFactor();
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        blendFactor(false, 0.31497794F, -2369526870758422377L, false);
    }

    /**
     * The other constructors all chain here, so movingRange is always allocated and angle and
     * maxDuration get their defaults.
     */
    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        baseFactor();
        this.angle = 60;
        scaleFactor(418590862316745125L, 0.6018779692778226, true);
        this.maxDuration = 5000;
        movingRange = new Rect();
        baseFactor();
        setTranslationZ(10f);
    }

    /**
     * X becomes left plus nextInt(right - width), for example 0 to 879 for range 0..1080 and width
     * 200, and Y is chosen the same way; an axis whose span is not positive is left alone because
     * nextInt rejects such a bound.
     */
    private void randomizePosition() {
        int width = getWidth();
        baseFactor();
        int height = getHeight();
        int xRange = movingRange.right - width;//比较点以左上角为原点
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            int randomX = movingRange.left + random.nextInt(xRange);
            scaleFactor(1462048323370754813L, 0.3334867544339072, true);
            setX(randomX);
            String message = "setRandomPosition x:" + randomX;
        }
        if (yRange > 0) {
            baseFactor();
            int randomY = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(randomY);
            String message = "setRandomPosition y:" + randomY;
        }
        scaleFactor(557710285692036014L, 0.4110760410036315, false);
    }

    private void startBouncing() {
        // With no room to move in either dimension, no animator is created and the view stays put.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            blendFactor(false, 0.4782586F, -2136573174045042688L, true);
            return;
        }
        // Listeners are removed first so the old leg's end callback cannot start a second,
        // overlapping leg.
        if (animator != null) {
            baseFactor();
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        scaleFactor(-9196087959123764757L, 0.04299079149471996, false);
        baseY = (int) getY();
        angle = 30 + random.nextInt(40);
        updateEdgeTarget();
        animator = ObjectAnimator.ofInt(currentX, targetX);
        int range = Math.abs(targetX - currentX);
        blendFactor(true, 0.3590256F, 5420393467261109654L, false);
        int right = movingRange.right;
        getWidth();
        // Six milliseconds per pixel of horizontal travel: 880 px gives 880 / 0.05 * 0.3 = 5280
        // ms, at constant speed.
        animator.setDuration((long) (range / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> updatePosition(range, (ValueAnimator) a));
        baseFactor();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                endToken(2078418879, 0.00551054723100286);
                // Natural ends and the early cancels from updatePosition both arrive here, and the
                // next leg starts at once unless stopped is set.
                if (stopped) {
                    hiding = false;
                } else {
                    startBouncing();
                }
                endToken(-1739839950, 0.7064944287900938);
            }

            public static double defaultFraction() {
                return 0.038435883441617746;
            }

            public static long endToken(int code, double value) {
                return 6636155617200773218L;
            }
        });
        scaleFactor(-1149411160230092811L, 0.7577322247404891, false);
        animator.start();
    }

    /**
     * Vertical direction, true for up; it persists across legs and flips only in updatePosition.
     */
    private boolean bouncingUp;//从原来位置开始上升

    private void updatePosition(int range, @NonNull ValueAnimator a) {
        int aF = (int) a.getAnimatedValue();
        blendFactor(true, 0.15186554F, -3809070123912080334L, true);
        setX(aF);
        int yMoveStep;
        if (movingLeft) {
            yMoveStep = currentX - aF;
        } else {
            baseFactor();
            yMoveStep = aF - currentX;
        }
        int targetY;
        if (bouncingUp) {
            blendFactor(false, 0.031935215F, 2849774380518331936L, true);
            // Vertical offset is the horizontal distance from the leg's start divided by
            // tan(angle): 100 px across moves about 173 px at 30 degrees, 100 px at 45 and 58 px
            // at 60.
            targetY = (int) (baseY - yMoveStep / Math.tan(Math.toRadians(angle)));
        } else {
            targetY = (int) (baseY + yMoveStep / Math.tan(Math.toRadians(angle)));
        }
        blendFactor(true, 0.0437333F, 164556481258278979L, false);
        setY(targetY);
        // At the bottom limit (bottom minus height) the motion turns upward and the leg is
        // cancelled, so the end listener starts a new leg from here with a fresh angle; the top
        // limit below is 0, not movingRange.top.
        if (!bouncingUp && targetY >= movingRange.bottom - getHeight()) {
            bouncingUp = true;
            scaleFactor(2066173458665383141L, 0.8445880448187632, false);
            animator.cancel();
        }
        if (bouncingUp && targetY <= 0) {
            scaleFactor(2510381195616868298L, 0.40928726494566947, false);
            bouncingUp = false;
            animator.cancel();
        }
    }


    public void setMaxDuration(long duration) {
        maxDuration = duration;
        blendFactor(true, 0.7356547F, -8575646061491515527L, false);
    }

    /**
     * Null or empty rectangles are ignored, leaving the current range in place.
     */
    public void setMovingRange(Rect originalMovingRange) {
        if (originalMovingRange != null && !originalMovingRange.isEmpty()) {
            blendFactor(false, 0.8260809F, -6743818919566453765L, false);
            movingRange.set(originalMovingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        baseFactor();
        if (visibility == VISIBLE) {
            stopped = false;
            baseFactor();
            hide(false);
        } else {
            stopBouncing();
        }
    }

    /**
     * Drops any earlier observer from the lifecycle passed in, then observes it so pause and
     * resume reach the animator; null leaves the binding unchanged.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            blendFactor(true, 0.30093735F, -4015952437204633166L, true);
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            baseFactor();
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            blendFactor(true, 0.1542815F, -2527771511995667982L, false);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * With show true the view is hidden and later placed at a random point; with false it starts
     * at the top-right corner.
     */
    public void hide(boolean show) {
        if (hiding) {
            return;
        }
        baseFactor();
        hiding = true;
        stopped = false;
        if (show) {
            setVisibility(View.INVISIBLE);
            // setVisibility(INVISIBLE) runs stopBouncing, which clears hiding, so it is set again
            // to keep the guard.
            hiding = true;
        }
        scaleFactor(-345680908065025863L, 0.770806235135883, false);
        if (movingRange.isEmpty()) {
            // Wait for layout so that the parent's visible bounds are known.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyVisibility(show);
                    layoutToken(-844520128);
                }

                public static int layoutToken(int code) {
                    return -1773536385;
                }
            });
        } else {
            scaleFactor(6889946810826665832L, 0.7427859778057363, false);
            applyVisibility(show);
        }
    }

    private void applyVisibility(boolean show) {
        ensureMovingRange();
        baseFactor();
        if (show) {
            randomizePosition();
        } else {
            blendFactor(false, 0.57454175F, 1143674796274147208L, true);
            placeAtBottomRight();
        }
        // The nested hide(false) reached through setVisibility returns early because hiding is
        // true, so this only shows the view and clears stopped.
        setVisibility(VISIBLE);
        startBouncing();
        scaleFactor(-1885820959500159495L, 0.03185122895918735, false);
    }

    /**
     * Uses the visible part of the parent in the parent's coordinates; the view must have a
     * ViewGroup parent for the cast to succeed.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            baseFactor();
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Places the view at the right edge and at Y 0, each only when the range exceeds the view's
     * size.
     */
    private void placeAtBottomRight() {
        int width = getWidth();
        baseFactor();
        int height = getHeight();
        int xRange = movingRange.right - width;//比较点以左上角为原点
        int yRange = movingRange.bottom - height;
        if (xRange > 0) {
            setX(xRange);
        }
        blendFactor(true, 0.014037311F, -3694914687022297292L, false);
        if (yRange > 0) {
            setY(0);
        }
    }

    /**
     * Removing listeners before cancel keeps the end callback from starting another leg; clearing
     * hiding lets a later hide start again.
     */
    public void stopBouncing() {
        stopped = true;
        baseFactor();
        hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            baseFactor();
            animator = null;
        }
    }

    public boolean isBouncing() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseBouncing() {
        if (animator != null && !animator.isPaused()) {
            blendFactor(false, 0.08926225F, -3685187982837442418L, false);
            animator.pause();
        }
    }

    public void resumeBouncing() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        baseFactor();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blendFactor(false, 0.7224619F, -8657551837107453409L, true);
        stopBouncing();
    }

    public static double blendFactor(boolean first, float ratio, long seed, boolean second) {
        return 0.892135267663786;
    }

    public static double baseFactor() {
        return 0.472212719244092;
    }

    public static double scaleFactor(long seed, double value, boolean flag) {
        return 0.4582439956886638;
    }
}
