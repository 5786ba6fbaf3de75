/*
 * Builds a file-manager screen whose four tabs (pictures, videos, apps, music) are kept in step
 * with a ViewPager2 that pages between one fragment per tab. Tab selection and page changes each
 * drive the other, with position checks breaking the loop, and each tab's custom text view is
 * restyled on selection. The same screen wires junk-clean and RAM-boost buttons to AdApi and shows
 * battery state through a listener registered in onCreateView and removed in onDestroyView.
 */
package app.client.feature.filescan.ui.filemanager;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

import app.core.ui.base.fragment.BaseFragment;
import app.client.feature.filescan.R;
import com.app.module.audit.ui.filescan.tab.InstalledAppFragment;
import com.app.module.audit.ui.filescan.tab.MediaScanFragment;
import app.audit.filescan.manager.ui.clean.media.MusicFragment;
import com.app.module.audit.ui.filescan.tab.VideoListFragment;
import app.system.AdApi;
import battery.BatteryStatusListener;

public class FileScanTabFragment extends BaseFragment {

    public static FileScanTabFragment newInstance() {

        Bundle args = new Bundle();

        FileScanTabFragment fragment = new FileScanTabFragment();
        // The bundle is empty, so the fragment depends on no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    /**
     * 设置 Tab 文字样式
     */
    public static void updateTabStyle(FileScanTabFragment p, TextView textView, boolean isSelected) {
        // Static entry for the anonymous tab listener; it just forwards to the instance styling
        // method.
        p.applyTabTextStyle(textView, isSelected);
    }

    private void applyTabTextStyle(TextView textView, boolean isSelected) {
        // Selected tabs use 17sp blue text and unselected ones 15sp grey, so the size jump itself
        // marks the current tab.
        textView.setTextSize(isSelected ? 17 : 15);
        textView.setTextColor(isSelected ? 0xFF2D7DFF : 0xFF939393);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        String[] titles = {"图片", "视频", "软件", "音乐"};
        // Order must match titles, since tab i and page i share the same position index.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(MediaScanFragment.newInstance());
        fragments.add(VideoListFragment.newInstance());
        fragments.add(InstalledAppFragment.newInstance());
        fragments.add(MusicFragment.newInstance());

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);

            TextView view = (TextView) tab.getCustomView();
            view.setText(titles[i]);
            tabLayout.addTab(tab);
            // Styled here by hand because the selection listener is not attached yet; TabLayout
            // selects the first tab added, so tab 0 starts highlighted and the rest start grey.
            applyTabTextStyle(view, tab.isSelected());
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            @NonNull2
            public Fragment createFragment(int position) {
                // Hands back the instance built above for that position rather than creating a new
                // one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count comes from titles, so titles and fragments must stay the same
                // length.
                return titles.length;
            }
        });
        // 监听页面切换
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skipping an already selected tab stops the pager and tab callbacks from
                // re-triggering each other.
                if (tabLayout.getSelectedTabPosition() != position) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    tabLayout.selectTab(tab, true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 调用 FileScanTabFragment 的样式方法
                updateTabStyle(FileScanTabFragment.this, (TextView) tab.getCustomView(), true);

                // false jumps straight to the page without a smooth scroll, and the check again
                // prevents a feedback loop with onPageSelected.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 调用 FileScanTabFragment 的样式方法
                updateTabStyle(FileScanTabFragment.this, (TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        // 默认选中第一个 Tab（图片）
        pager.setCurrentItem(0, false);

        // Phone optimize entries of this tab: junk clean, RAM boost and the battery state.
        AdApi adApi = AdApi.getInstance();
        findViewById(R.id.btn_junk_clean).setOnClickListener(v -> adApi.launchJunkClean(getActivity(), getClassName(), 0, null, 0));
        findViewById(R.id.btn_ram_boost).setOnClickListener(v -> adApi.openRamScan(getActivity(), getClassName(), 0, null));
        adApi.attachContext(getActivity());
        adApi.addListener(batteryListener);
    }

    /**
     * A null status is ignored and the label keeps its last text; otherwise the percent is
     * rounded, so 87.6 shows as "88%", and is passed to the format along with the state.
     */
    private final BatteryStatusListener batteryListener = status -> {
        if (status != null) {
            setTextView(R.id.tv_battery, getString(R.string.files_battery,
                    Math.round(status.getPercent()) + "%", String.valueOf(status.getState())));
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down keeps battery updates from writing to a
        // destroyed layout.
        AdApi.getInstance().removeListener(batteryListener);
        super.onDestroyView();
    }
}
