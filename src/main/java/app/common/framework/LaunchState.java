package app.common.framework;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The running Application, for code that keeps launch state on it (the launch intent, the
 * first-launch flag).
 */
public class LaunchState {
    public static final Application current = Utils.getApp();
}
