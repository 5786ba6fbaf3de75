/*
 * Shows a pressure string in an AirPressureView and holds back updates that arrive while the
 * fragment is hidden. setData always stores the newest string and pushes it to the view only when
 * isVisibleToUser is true. Otherwise it raises hasPendingData, and onHiddenChanged replays the
 * stored string once the fragment is shown again.
 */
package app.identify.module.ui.module.page;

import android.os.Bundle;

import app.core.ui.base.fragment.BaseFragment;
import app.toolbox.identify.R;
import airpressure.view.AirPressureView;

public class AirPressureFragment extends BaseFragment {
    private AirPressureView airPressureView;
    private String pressureData;
    /**
     * Set when setData runs while hidden. Only the latest string is kept in pressureData, so
     * several deferred calls collapse into one replay.
     */
    private boolean hasPendingData = false;
    /**
     * Starts false, so data that arrives before onHiddenChanged(false) is first delivered is
     * deferred rather than shown.
     */
    private boolean isVisibleToUser = false;

    private void initViews() {
        airPressureView = (AirPressureView) findViewById(R.id.air_pressure_view);
    }

    private void setupListeners() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        loadData();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String data = "气压onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String data = "气压onHiddenChanged--->" + hidden;
        isVisibleToUser = !hidden;
        
        // 变为可见时补上隐藏期间收到的数据
        if (isVisibleToUser && hasPendingData) {
            // Cleared before replaying, so showing the fragment again without new data does not
            // push the same string a second time.
            hasPendingData = false;
            if (airPressureView != null) {
                airPressureView.setData(pressureData);
            }
        }
    }

    private void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setData(String data) {
        // Stored even when visible, so any later replay in onHiddenChanged uses the newest value.
        pressureData = data;
        if (isVisibleToUser) {
            if (airPressureView != null) {
                airPressureView.setData(data);
            }
        } else {
            hasPendingData = true;
        }
    }
}
