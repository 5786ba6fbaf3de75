package app.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.view.QfqPager;

import vch.qqf.common.module.IQfqModule;

/**
 * Host of the main screen's tab pages: lays out the pager (page container and bottom tab bar),
 * builds the tabs from the app config, and tells the subclass when a page is selected and when the
 * screen is ready.
 */
public abstract class AdHostActivity extends AppCompatActivity {
    public QfqPager tabHost;
    public QfqPager tabView;
    private boolean adsEnabled;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    /** builds the tabs, selects the default one, then reports the page ready and shows it */
    public void initViews(@Nullable Bundle savedInstanceState) {
        tabHost = findViewById(R.id.qfq_pager);
        tabView = tabHost;
        if (tabHost != null) {
            tabHost.init(this);
            onTabReset();
            tabHost.setOnTabSelectedListener(position -> onPageSelected(position));
            onPageSelected(tabHost.getCurPageIndex());
        }
        onPageReady(0);
        showContent();
    }

    public void onTabReset() {
    }

    public void onPageSelected(int position) {
    }

    public void onPageReady(int type) {
    }

    public void showContent() {
        if (tabHost != null) {
            tabHost.setVisibility(android.view.View.VISIBLE);
        }
    }

    public IQfqModule getCurrentPage() {
        return tabHost == null ? null : tabHost.getPage(tabHost.getCurPageIndex());
    }

    /**
     * Opens the tab named by {@code url}: a tab whose page url ends with it, or whose module id it
     * is. Returns false when no tab matches.
     */
    public boolean navigateToPage(String url) {
        if (tabHost == null || TextUtils.isEmpty(url)) {
            return false;
        }
        int index = tabHost.indexOfUrl(url);
        if (index < 0) {
            index = tabHost.getModuleTmpPos(url);
        }
        if (index < 0 || index >= tabHost.getPageSize()) {
            return false;
        }
        tabHost.getBottomTabView().selectTab(index, false);
        return true;
    }

    /** ads on the tab pages wait until the subclass turns them on */
    public void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
    }

    /** whether a floating entry is shown over the page instead of the reward ad; none here */
    public boolean shouldShowFloat() {
        return false;
    }

    public boolean canReportEvent() {
        return false;
    }
}
