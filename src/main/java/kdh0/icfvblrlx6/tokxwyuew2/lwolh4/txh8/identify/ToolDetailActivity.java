package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import app.identify.main.ui.tool.page.FocusTimerFragment;
import app.identify.main.ui.tool.page.ToolDetailFragment;

/**
 * Tool knowledge page opened from the tool index: type 12 is the focus timer, 3 (compass) and
 * 4 (level) show their questions and answers.
 */
public class ToolDetailActivity extends BaseActivity {

    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ToolDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", -1);
        ImageView backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(v -> finish());
        TextView titleView = findViewById(R.id.tv_title);
        int titleRes = type == 12 ? R.string.pub_identify_focus_moment
                : type == 3 ? R.string.pub_identify_compass_knowledge : R.string.pub_identify_gradienter_baike;
        titleView.setText(titleRes);
        if (savedInstanceState == null) {
            Fragment fragment = type == 12 ? FocusTimerFragment.newInstance() : ToolDetailFragment.newInstance(type);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitNow();
        }
    }
}
