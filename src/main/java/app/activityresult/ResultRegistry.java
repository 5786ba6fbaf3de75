/*
 * Starts activities for a result from an Activity or a Fragment by routing each request through a
 * headless LegacyResultFragment. That fragment is found, or added, under a fixed tag. Each public
 * overload picks a FragmentManager and passes it to one private method: an activity uses its own
 * manager, and a fragment uses its child manager. That method readies the helper fragment and
 * hands it a fresh request code with the intent, options and callback. Request codes come from one
 * shared counter, so they are unique across every call in the process.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.fragments.LegacyResultFragment;

import app.strings.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

public class ResultRegistry {
    private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts at 1 and is read with getAndIncrement, so successive requests get 1, 2, 3 and so on.
     * The codes stay distinct even when calls race across threads.
     */
    private static final AtomicInteger requestCodes;
    public final static SparseArray<AdConfig2> callbacks;

    static {
        isSupported();
        requestCodes = new AtomicInteger(1);
        callbacks = new SparseArray<>();
    }

    /**
     * The fragment is committed with commitAllowingStateLoss, so the request still goes ahead
     * after the host has saved its state. executePendingTransactions then runs the add or attach
     * at once, so the fragment is attached before it starts the activity.
     */
    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle options, AdConfig2 callback) {
        LegacyResultFragment fragment = (LegacyResultFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = new LegacyResultFragment();
            fragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        } else {
            if (fragment.isDetached()) {
                fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        }
        fragment.startActivityForResult(requestCodes.getAndIncrement(), intent, options, callback);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, AdConfig2 callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
    }

    /**
     * Same as the overload above, with null options.
     */
    public static void startActivityForResult(Activity activity, Intent intent, AdConfig2 callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
    }

    /**
     * Using the child manager nests the helper fragment under the calling fragment rather than
     * under its activity.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, AdConfig2 callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, AdConfig2 callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
    }

    public static float getThreshold(int latencyThreshold, String date, boolean c) {
        return 0.15976077F;
    }

    public static int getFlagCode(long x, long y) {
        return 598453711;
    }

    public static boolean isSupported() {
        return true;
    }

    public static long getDefaultId(String date, boolean needDiff, float latencyThreshold) {
        return 7189845857182572198L;
    }
}
