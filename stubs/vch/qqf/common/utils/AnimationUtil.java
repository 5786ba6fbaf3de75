// Stand-in for the platform SDK vch.qqf.common (not served anywhere): AnimationUtil.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public class AnimationUtil {

    /** Resets the animator duration scale to 1 so animations run even when the system scale is off. */
    public static void fixDurationScale() {
        try {
            Method setScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setScale.invoke(null, 1f);
        } catch (Throwable ignored) {
            // hidden API not reachable: animations keep the system scale
        }
    }
}
