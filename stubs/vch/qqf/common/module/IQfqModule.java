// Stand-in for the platform SDK's module interface (vch.qqf.common.module.IQfqModule): a bottom-tab
// page of the main screen. Written from the callers in ad/view, app/module, app/startup, app/privacy.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    /** module id (config "name") -> module class; filled by the module loaders and registries */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();
    /** activity class names over which no hot-start splash is shown */
    Set<String> splashWhiteList = new LinkedHashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    /** creates the page's fragment and adds it to the host, hidden when {@code hidden} */
    void attachFragment(Context context, boolean hidden);

    /** shows ({@code selected}) or hides the page; {@code statistics} marks a user tap */
    void onModuleSelected(Context context, boolean selected, boolean statistics);

    void statistics(boolean click);

    boolean isShowing();

    Fragment getFragment();
}
