// Stand-in for the com.adkit.sdk ad SDK class ActivityTracker (not served): the activity on top,
// taken from utilcode's activity list (served library).
package com.adkit.sdk.core.activity;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
