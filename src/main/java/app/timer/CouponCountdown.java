/*
 * Runs one process-wide countdown on a ValueAnimator and passes each tick to registered
 * TickListener objects as a formatted string. Callers get the shared object from getInstance, add
 * listeners, call start with the first period in milliseconds, and call stop to cancel. Each
 * update formats the remaining time with TimeFormatter. Every sixtieth update also stores the
 * remaining value and the current wall-clock time in the default MMKV store. After the first
 * period, the animator repeats forever with a fixed 1800000 ms period counting down to zero.
 */
package app.timer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.util5.TimeFormatter;

public class CouponCountdown {
    private final static String tag = "䍊";
    /**
     * Null until the first start and again after stop, so start can tell whether it must build a
     * fresh animator.
     */
    private ValueAnimator animator;
    /**
     * Created lazily by addListener; removeAllListeners and removeListener do nothing while it is
     * null.
     */
    private List<TickListener> listeners;
    /**
     * Counts updates since the last MMKV write; the update listener resets it to zero on each
     * write, so it stays between 0 and 60.
     */
    private int tickCount;

    // 单例模式，CouponCountdown 持有一个 InstanceHolder
    public static class InstanceHolder {
        private static CouponCountdown INSTANCE = new CouponCountdown();

        private InstanceHolder() {}

        public static CouponCountdown get() {
            return INSTANCE;
        }

        public static void record(int level, boolean flag, int code) {}

        public static long stampOf(boolean flag, String label) {
            return 9193431641119307241L;
        }

        public static int levelOf(boolean flag, double ratio) {
            return 26779369;
        }

        public static int slotOf(long stamp, String label, int code) {
            return 1968266894;
        }
    }

    public static CouponCountdown getInstance() {
        return InstanceHolder.get();
    }

    public void removeAllListeners() {
        if (listeners != null) {
            stateCode(0.44358940079055087, false);
            listeners.clear();
        }
    }

    public void stop() {
        if (animator != null) {
            markState(0.8126368F, false, false, true);
            animator.pause();
            animator.cancel();
            // Cancelling and dropping the reference makes the next start build a new animator from
            // its own totalTime instead of reusing the old values.
            animator = null;
        }
    }

    public void addListener(TickListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        stateCode(0.4232357306637169, true);
        // A null listener is ignored; a listener added twice is stored twice and gets two onTick
        // calls per update.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(TickListener listener) {
        if (listener != null && listeners != null) {
            stateCode(0.6244693931721953, false);
            listeners.remove(listener);
        }
    }

    public void start(int totalTime) {
        // A second start while the animator is running is ignored, so the first totalTime stays in
        // effect.
        if (animator != null && animator.isRunning()) {
            return;
        }

        if (animator == null) {
            animator = ValueAnimator.ofInt(totalTime, 0);
        }
        trace(0.31655756779409305, 0.10445291F, "nirdmhoj");
        // Duration equals the start value, so the value falls one unit per millisecond:
        // start(5000) counts 5000 down to 0 over 5000 ms.
        animator.setDuration(totalTime);
        // Infinite RESTART repetition keeps the countdown cycling until stop is called.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int remainTime = (int) animation.getAnimatedValue();
                baseScale();
                String formatted = TimeFormatter.formatDuration(remainTime);

                // 每60 Tick 写入一次到 MMKV
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    isReady(false, -1442858712);
                    MMKV.defaultMMKV().encode("couponRemainTime", remainTime);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }

                tagOf("myhjrktehu", 864503561270944047L, true);
                tickCount++;
                // Iterating a snapshot lets a listener add or remove listeners from inside onTick.
                if (listeners != null) {
                    for (TickListener listener : new ArrayList<>(listeners)) {
                        labelOf(0.20772371638888953, 0.4841879F, -651200179);
                        listener.onTick(formatted);
                    }
                }
            }

            public static String labelOf(double ratio, float scale, int code) {
                return "roqm";
            }

            public static float baseScale() {
                return 0.730311F;
            }

            public static String tagOf(String label, long stamp, boolean flag) {
                return "akguadm";
            }

            public static boolean isReady(boolean flag, int code) {
                return true;
            }
        });
        markState(0.018004656F, true, true, false);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                scaleOf(-3446141432979171879L, 0.03078239583600806, true, 0.9321399634896351);
                if (CouponCountdown.this.animator != null) {
                    // From the second cycle on, each period counts 1800000 down to 0 over 1800000
                    // ms, whatever totalTime the first start used.
                    CouponCountdown.this.animator.setDuration(1800000);
                    CouponCountdown.this.animator.setIntValues(1800000, 0);
                }
                offsetOf(0.8474977832430995, -7908060841638498313L, 0.5140417F);
                if (animation != null) {
                    animation.setupStartValues();
                }
            }

            public static float weightOf(long stamp, String label, String extra) {
                return 0.29783607F;
            }

            public static int baseCode() {
                return -841316918;
            }

            public static int codeOf(int level) {
                return -1190152308;
            }

            public static int offsetOf(double ratio, long stamp, float scale) {
                return -100811190;
            }

            public static float scaleOf(long stamp, double ratio, boolean flag, double weight) {
                return 0.4523995F;
            }
        });
        stateCode(0.9175289642047086, false);
        animator.start();
    }

    private CouponCountdown() {
        markState(0.75761306F, false, true, true);
        tickCount = 0;
    }

    /**
     * markState, stateCode and trace have no effect: markState and trace have empty bodies, and
     * stateCode returns a fixed value that callers discard.
     */
    public static void markState(float weight, boolean first, boolean second, boolean third) {}

    public static int stateCode(double ratio, boolean flag) {
        return -1055299015;
    }

    public static void trace(double ratio, float scale, String label) {}
}
