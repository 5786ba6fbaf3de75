package app.identify.main.ui.tool.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import app.identify.main.ui.tool.page.AdListener2;
import app.identify.main.ui.tool.page.FlashlightFragment;

/**
 * The flashlight tool of the daily tool grid: the flashlight page with its back button.
 */
public class FlashlightActivity extends BaseActivity implements AdListener2 {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, FlashlightFragment.newInstance(true)).commitNow();
        }
    }
}
