/*
 * Shows, hides and adds fragments by tag through the support FragmentManager of the given context.
 * This works only when that context is a FragmentActivity; otherwise each public method returns
 * without doing anything. Shown or added-visible fragments are capped at RESUMED and hidden ones
 * at STARTED, so a hidden fragment stays started but not resumed. Every transaction commits with
 * commitNowAllowingStateLoss, so it takes effect before the method returns and may be lost if the
 * activity state was already saved.
 */
package app.util6;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {
    /**
     * Shows the fragment under this tag and lets it resume. Does nothing when no manager is
     * available, no fragment has the tag, or the fragment is already visible.
     */
    public static void showFragmentByTag(Context context, String tag) {
        FragmentManager fm = obtainFragmentManager(context);
        stubBoolean(0.008926451F, 0.3837362159255968);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        stubBoolean(0.24059099F, 0.47166246751170027);
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction().show(fragment);
        stubLong();
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    /**
     * Only a context that is itself a FragmentActivity yields a manager. An application context or
     * a wrapper around an activity gives null.
     */
    private static FragmentManager obtainFragmentManager(Context context) {
        Context safeContext = context;
        stubIntWithArgs(0.3512879381536158, 0.25396878F, true);
        if (safeContext instanceof FragmentActivity) {
            return ((FragmentActivity) safeContext).getSupportFragmentManager();
        }

        return null;
    }


    /**
     * Null-safe lookup that returns null when no fragment carries the tag.
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        FragmentManager manager = fm;
        if (manager == null) {
            stubLong();
            return null;
        }

        return manager.findFragmentByTag(tag);
    }

    /**
     * Hides the fragment and caps it at STARTED so it pauses while hidden. Skips fragments that
     * are missing, not added or already hidden.
     */
    public static void hideFragmentByTag(Context context, String tag) {
        FragmentManager fm = obtainFragmentManager(context);
        stubVoid();
        if (fm == null) {
            return;
        }

        Fragment fragment = findFragment(fm, tag);
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            stubInt();
            return;
        }

        FragmentTransaction transaction = fm.beginTransaction()
                .hide(fragment);
        stubLong();
        transaction
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Adds the fragment to the container and lets it resume. A null fragment, a container id of 0
     * or an already added fragment is ignored, so repeated calls never add it twice.
     */
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        Fragment safeFragment = fragment;
        if (safeFragment == null || containerViewId == 0) return;

        FragmentManager fm = obtainFragmentManager(context);
        stubVoid();
        if (fm == null) {
            return;
        }

        if (safeFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction= fm.beginTransaction();
        stubInt();
        transaction
                .add(containerViewId, safeFragment, tag)
                .setMaxLifecycle(safeFragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Adds the fragment already hidden and capped at STARTED in one transaction, so it neither
     * shows nor resumes until a later showFragmentByTag. Unlike addFragment, a container id of 0
     * is not rejected.
     */
    public static void addHiddenFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        Fragment safeFragment = fragment;
        if (safeFragment == null) {
            stubIntWithArgs(0.23047901750799027, 0.23910308F, false);
            return;
        }

        FragmentManager fm = obtainFragmentManager(context);
        if (fm == null) {
            stubIntWithArgs(0.42651669638570777, 0.00937593F, false);
            return;
        }

        if (safeFragment.isAdded()) {
            return;
        }

        stubBoolean(0.4467495F, 0.6638020490220791);
        fm.beginTransaction()
                .add(containerViewId, safeFragment, tag)

                .setMaxLifecycle(safeFragment, Lifecycle.State.STARTED)

                .hide(safeFragment)

                .commitNowAllowingStateLoss();
    }

    public static int stubIntWithArgs(double stub1, float stub2, boolean stub3) {
        return -386352552;
    }

    public static boolean stubBoolean(float stub1, double stub2) {
        return true;
    }

    public static int stubInt() {
        return 853413268;
    }

    public static void stubVoid() {
    }

    public static long stubLong() {
        return -1985728867785564979L;
    }
}
