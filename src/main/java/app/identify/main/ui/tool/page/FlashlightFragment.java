/*
 * Toggles the device flashlight from one tappable area. A tap flips the isOn flag, swaps which of
 * two icons is visible and, if the device reports a flash, tells the FlashController to turn the
 * light on or off. The controller is created in onCreateView and switched off again in onDestroy.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.identify.main.R;
import app.identify.main.ui.tool.page.ToolPageFragment;

import app.util5.FlashController;

import annotations.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightFragment extends ToolPageFragment {
    private RelativeLayout switchLayout;
    private ImageView offIcon;
    private ImageView onIcon;
    /**
     * The flag starts false, so the first tap turns the light on; it is the only record of the
     * state and is never read back from the hardware.
     */
    private boolean isOn = false;
    private FlashController flashlightController;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    public static FlashlightFragment newInstance(boolean isBackVisible) {
        Bundle bundle = new Bundle();
        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(@Nullable @NullableParam Bundle savedInstanceState) {
        flashlightController = new FlashController();
        bindViews();
        bindClickEvents();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(switchLayout, ()-> {
            toggleFlashlight();
        });
    }

    private void bindViews() {
        switchLayout = (RelativeLayout) findViewById(R.id.rl_flashlight);
        offIcon = (ImageView) findViewById(R.id.iv_off);
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }

    private void toggleFlashlight() {
        // The icons follow the flag on every tap; the hardware is driven only when hasFlashFeature
        // reports true.
        isOn = !isOn;
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);
        if (flashlightController != null) {
            if (flashlightController.hasFlashFeature(getContext())) {
                if (isOn) {
                    flashlightController.turnOn(getContext());
                } else {
                    flashlightController.turnOff();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns the light off when the fragment is destroyed, so it does not stay lit after the
        // page closes.
        if (flashlightController != null) {
            flashlightController.turnOff();
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }
}
