// Stand-in for the platform SDK's fragment page module (vch.qqf.common.module.QfqFragmentModule):
// a tab whose page is a Fragment put in the host activity's "fragment_container".
// Written from the callers (app/module/WebFragmentModule, PlaceholderFragmentModule, ModuleTabBar).
package vch.qqf.common.module;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig qfqModuleConfig) {
        this.config = qfqModuleConfig;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (fragment == null) {
            fragment = createFragment();
            if (fragment == null) {
                return;
            }
        }
        int containerId = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
        FragmentManager manager = activity.getSupportFragmentManager();
        if (containerId == 0 || manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(containerId, fragment, tag());
        }
        if (hidden) {
            transaction.hide(fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean statistics) {
        if (config != null && config.getAction() == 1) {
            // an action tab opens a page of its own and never becomes the shown tab
            return;
        }
        showing = selected;
        if (selected) {
            attachFragment(context, false);
        } else if (fragment != null && fragment.isAdded() && context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            if (!manager.isStateSaved() && !manager.isDestroyed()) {
                manager.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
            }
        }
    }

    @Override
    public void statistics(boolean click) {
        Log.d("QfqModule", (click ? "click " : "show ") + tag());
    }

    private String tag() {
        return config == null ? getClass().getName() : config.getName() + "#" + config.getTmpPos();
    }
}
