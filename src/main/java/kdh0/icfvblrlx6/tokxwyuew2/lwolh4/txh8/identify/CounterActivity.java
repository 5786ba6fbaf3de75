/*
 * A tally counter screen: the plus and minus areas step an integer count shown in a text view, a
 * reset control sets it back to zero, and a check box chooses whether each step vibrates.
 * onActivityReady runs bindViews before bindListeners, so every listener works on views that have
 * already been looked up. The count is held only in this activity's count field. A tip icon opens
 * a help dialog that is created on first use and then reused.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import com.dorvitra.app.feature.measure.dialog.CounterTipDialog;

import annotations.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CounterActivity extends BaseActivity{
    private TextView countText;
    private TextView resetButton;


    private ImageView backButton, tipButton;

    private CheckBox vibrationCheck;
    private TextView vibrationDesc;
    private RelativeLayout addView, subtractView;

    /**
     * The current tally. Only adjustCount and resetCount change it, and neither ever leaves it
     * below zero.
     */
    private int count = 0;

    /**
     * Created on the first tip tap and kept, so later taps reuse one dialog instance.
     */
    private CounterTipDialog tipDialog;

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutId() {
        return R.layout. pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Must come before bindListeners, which reads every view field that bindViews fills in.
        bindViews();

        getScreenTag();
        bindListeners();
        init();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        logEvent(1824096797, -8564180892724360078L);
        tipButton = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheck = findViewById(R.id.cb_vibration);
        vibrationDesc = findViewById(R.id.tv_cb_desc);
        logEvent(755782314, 5141331441070639636L);
        addView = findViewById(R.id.add_view);
        subtractView = findViewById(R.id.subtract_view);
        resetButton = findViewById(R.id.tv_reset);
    }


    private void init() {

    }

    private void bindListeners() {


        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        logEvent(883381396, -1963894550493324840L);

        QfqFunctionUtil.setClickEvent(tipButton, () -> {
            showTip();
        });
        getScreenTag();

        // Tapping the description text flips the check box through toggleVibration, so the text
        // acts as part of the box.
        QfqFunctionUtil.setClickEvent(vibrationDesc, () -> onVibrationClick());

        // Plus and minus use plain View click listeners rather than QfqFunctionUtil.setClickEvent,
        // so each tap calls adjustCount directly.
        addView.setOnClickListener(this::onAddClick);
        logEvent(-842321176, 1166973589482118229L);

        subtractView.setOnClickListener(this::onSubtractClick);

        QfqFunctionUtil.setClickEvent(resetButton, () -> {
            resetCount();
        });
        logEvent(-2105256749, 3233069094385235594L);
    }

    private void onVibrationClick() {
        toggleVibration();
        markDirty(false);
    }
    private void showTip() {
        showTipDialog();
        logEvent(769667867, -4991808428863242861L);
    }

    private void onBackClick() {
        finish();
        markDirty(false);
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            getScreenTag();
            tipDialog = new CounterTipDialog();
        }
        // Skips showing once the fragment manager is destroyed, and skips a second show while the
        // same dialog is already added, such as on a double tap.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        getScreenTag();
    }

    private void toggleVibration() {
        // Reads the current state and writes its opposite: checked becomes unchecked and the
        // reverse.
        boolean checked = vibrationCheck.isChecked();
        logEvent(944060818, -3391950050738598599L);
        vibrationCheck.setChecked(!checked);
    }

    private void onAddClick(View view) {
        adjustCount(true);
        markDirty(false);
    }

    private void onSubtractClick(View view) {
        adjustCount(false);
        logEvent(1073529552, 6666082147842453176L);
    }

    private void adjustCount(boolean isAdd) {
        // The 100 ms vibration happens before the count changes and depends only on the box, so a
        // minus tap at zero still vibrates.
        if (vibrationCheck.isChecked()) {
            VibrateUtils.vibrate(100);
        }
        try {
            logEvent(112193843, 2093355243857984139L);
            if (isAdd) {
                count++;
            } else {
                // Decrement, then clamp: at 0 a minus tap gives -1, which is set back to 0, so the
                // count never goes negative.
                count--;
                if (count < 0) count = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getScreenTag();
        // String concatenation renders the count in decimal, e.g. 12 becomes "12".
        countText.setText(count + "");
    }

    private void resetCount() {
        // Unlike adjustCount, a reset never vibrates, even when the box is checked.
        count = 0;
        countText.setText(count + "");
    }

    public static void markDirty(boolean isCount) {
    }

    public static void logEvent(int action, long data) {
    }

    public static String getScreenTag() {
        return "gxpllujd";
    }
}
