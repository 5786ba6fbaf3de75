/*
 * A full-screen ruler: RulerView2 reports a length, and the activity writes it in centimetres with
 * two decimals. The window is made full-screen before super.onCreate, and the navigation bar is
 * hidden once the activity is ready, so the ruler can use the whole display. getDefaultOrientation
 * and shouldApplyPadding answer base-class hooks with fixed values.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import ui.gauge.RulerView2;

import callback.AngleListener;

import annotations.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends BaseActivity {

    private ImageView backButton;
    private TextView resultText;
    private RulerView2 ruleView;
    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        //全屏
        ScreenUtils.setFullScreen(this);
        // Full-screen is requested before super.onCreate, so the window flags are already in place
        // when the base class starts building the screen.
        super.onCreate(savedInstanceState);
        getDefaultOffset();
    }

    @Override
    public int getLayoutId() {
        return R.layout. pub_identify_4_activity_rule;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Hides the navigation bar after the layout is up, on top of the full-screen request made
        // in onCreate.
        BarUtils.setNavBarVisibility(this, false);
        getDefaultOffset();
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getDefaultOrientation() {
        // Gives the base class a fixed orientation value of 0 for this screen.
        return 0;
    }

    private void init() {
    }

    private void bindViews() {
        ruleView = findViewById(R.id.rule_view);
        getRuleTag("pqp", 0.21772921290019176, 0.9944774926703471, -3036269497566075386L);
        backButton = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        getDefaultOffset();
        // Each report replaces the text. For example, 123.4 becomes 12.34 cm, and the format " %
        // .2f " pads it to "  12.34 CM" because the space flag adds a blank before positive
        // numbers. A report of -5 gives " -0.50 CM". String.format uses the default locale, so the
        // decimal mark may be a comma.
        ruleView.setResultListener(new AngleListener() {
            @Override
            public void onValueChanged(float value) {
                // the ruler reports millimetres; shown in centimetres
                resultText.setText(String.format(" % .2f ", value / 10) + "CM");
                fakeIntFromString("ykubxnnlgr", 0.60501134F, -953972928577011513L, 0.79432756F);
            }

            public static double mixDoubleFromIntLong(int index, long seed) {
                return 0.6822750395323472;
            }

            public static float scaleFloatFromFlags(boolean enabled, double a, double b, int index) {
                return 0.28740352F;
            }

            public static float sampleFloat() {
                return 0.41260332F;
            }

            public static void noopWithDouble(double value) {
            }

            public static int fakeIntFromString(String text, float value, long seed, float scale) {
                return 461959648;
            }
        });
        getRuleTag("qibsg", 0.3911084477171841, 0.9058356457781854, 2345172875318358122L);
    }

    public static float getDefaultOffset() {
        return 0.29418653F;
    }

    public static String getRuleTag(String seed, double factor, double bias, long scale) {
        return "ybvlu";
    }

    public static int getMaxValue(long seed, int offset) {
        return 433897339;
    }

    public static int fakeIntFromFlag(float value, boolean flag) {
        return -928192427;
    }

    private void onBackClick() {
        finish();
        fakeIntFromFlag(0.9755429F, true);
    }

    @Override
    public boolean shouldApplyPadding() {
        // Returns false to the base-class padding hook, in keeping with the full-screen,
        // no-navigation-bar layout.
        return false;
    }


}
