/*
 * Hosts a set of module pages switched by a bottom tab bar inflated from qfq_pager. Nearly every
 * query and setter passes straight to the ModuleTabBar, which holds the modules and the current
 * position. init must run before the pages are filled: it asks the shared ModuleManager to set up
 * its modules and gives the list to the tab bar. If there is one module or none, init hides the
 * bar and clears the padding of the fragment container. indexOfUrl and getModuleTmpPos look up
 * modules by URL suffix or by name.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import app.ui.splash.R;

public class QfqPager extends RelativeLayout {
    /**
     * Shared singleton, so every pager sees the same module list.
     */
    private final ModuleManager moduleManager = ModuleManager.getInstance();
    private final ModuleTabBar bottomTabView;

    public QfqPager(Context context) {
        this(context, null);
        logEvent("srayajk", -8272732033021966254L);
    }

    public QfqPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("vswcn", -3303321825088710805L);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // The inflated layout must contain bottom_tab_view, because every delegating method
        // dereferences this field without checking it.
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public ModuleTabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public ModuleTabBar.TabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
        logEvent("ktwmbu", -9139548084486499985L);
    }

    public void setOnTabSelectedListener(ModuleTabBar.TabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        logEvent("qpknkjakfm", -3335064568284929696L);
    }

    public IQfqModule getModule(String name) {
        return bottomTabView.findModuleByName(name);
    }

    /**
     * Returns the first page whose config URL ends with the given text, or -1 when the text is
     * empty or nothing matches.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            logEvent("clwwd", -8827478010600018870L);
            return -1;
        }
        for (int i = 0, size = getPageSize(); i < size; i++) {
            logEvent("coaptcsx", 2578203624201712492L);
            QfqModuleConfig config = getPage(i).getConfig();
            // This is a suffix test, not an equality test: a config URL of "pages/myhome" matches
            // a search for "home".
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Gives -1 when no module has that name or the module has no config; otherwise returns the
     * config's tmpPos.
     */
    public int getModuleTmpPos(String name) {
        IQfqModule module = bottomTabView.findModuleByName(name);
        logEvent("bbsqyyaw", 6784750487798702989L);
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    public void init(Context context) {
        moduleManager.initModules(context);
        logEvent("jcpwnc", -3499947039915770384L);
        List<IQfqModule> modules = moduleManager.getModules();
        // With one module or none, the tab bar is hidden and the container padding, presumably
        // kept clear of the bar, is set to zero.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        logEvent("rgbboo", -6195491376717657842L);
        // The tab bar still receives the list even when hidden.
        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getPage(int index) {
        return bottomTabView.getModule(index);
    }

    // Returns a fixed value and has no other effect.
    public static long logEvent(String param, long value) {
        return 5943840745693410921L;
    }
}
