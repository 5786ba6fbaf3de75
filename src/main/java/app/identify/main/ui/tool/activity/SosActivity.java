package app.identify.main.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.tools.identify.R;
import app.util5.FlashController;

/**
 * SOS light: one tap starts blinking the torch, the next tap stops it; leaving the screen turns
 * the torch off.
 */
public class SosActivity extends BaseActivity {

    /** Blinks per 1.5 s handed to FlashController, i.e. the torch flips every 500 ms. */
    static final int SOS_SPEED = 3;

    private final FlashController flashController = new FlashController();
    private TextView switchView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_sos;
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        ImageView backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(v -> finish());
        switchView = findViewById(R.id.tv_sos);
        switchView.setOnClickListener(v -> toggle());
        showState();
    }

    private void toggle() {
        if (flashController.isRunning()) {
            stop();
        } else if (flashController.hasFlashFeature(this)) {
            flashController.startBlinking(this, SOS_SPEED);
        }
        showState();
    }

    private void stop() {
        flashController.stopBlinking();
        flashController.turnOff();
    }

    private void showState() {
        switchView.setText(flashController.isRunning() ? R.string.tools_sos_stop : R.string.tools_sos_start);
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
