/*
 * Builds the measuring-tools home screen and routes each tap to ToolContainerActivity.launch, but
 * only after that tool's requirements pass: checkSensor for hardware, PermissionUtils for camera
 * or microphone. A missing sensor ends in a toast, and a missing permission opens one of two
 * lazily created, reused dialogs whose callback launches the waiting tool once it is granted.
 * onCreateView must look up the views first, since bindClickEvents and initToolList use them.
 */
package app.identify.main.ui.tool.page;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import app.toolbox.identify.R;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.tool.list.adapter.MeasureToolAdapter;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolContainerActivity;
import com.dorvitra.app.feature.measure.dialog.PermissionGuideDialog;
import com.dorvitra.app.feature.measure.dialog.MicrophonePermissionDialog;
import app.model.ToolItem;
import app.pub.main.ui.setting.SettingActivity;

import app.util5.DisplayUtils;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Home page of the measuring tools: three fixed entries (ruler 1, protractor 2, compass 3, as ToolContainerActivity maps them) and a
 * two-column grid of tools 4 to 11, each opened through ToolContainerActivity by its numeric id.
 */
public class MeasureToolFragment extends BaseFragment {

    private ConstraintLayout protractorLayout;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;
    private RecyclerView moreToolList;
    private ImageView settingButton;

    private MeasureToolAdapter adapter;
    private List<ToolItem> toolItems;
    /**
     * Created on first need and then kept, with its callback replaced on every show.
     */
    private MicrophonePermissionDialog micDialog;
    private PermissionGuideDialog guideDialog;

    // Tool types, in the same order as the icon and title arrays below
    private int[] toolIds = {4, 5, 6, 7, 8, 9, 10, 11};

    /**
     * Parallel to toolIds and titleResIds: initToolList reads all three with the same index, so
     * each must hold at least as many entries as toolIds or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] iconResIds = {
        R.drawable.pub_identify_4_gradienter_icon,
        R.drawable.pub_identify_4_decibel_meter_icon,
        R.drawable.pub_identify_4_lumeter_icon,
        R.drawable.pub_identify_4_metal_detector_icon,
        R.drawable.pub_identify_4_acceleration_icon,
        R.drawable.pub_identify_4_plumb_line_icon,
        R.drawable.pub_identify_4_flashlight_icon,
        R.drawable.pub_identify_4_magnifier_icon
    };

    private int[] titleResIds = {
        R.string.pub_identify_gradienter,
        R.string.pub_identify_decibel_meter,
        R.string.pub_identify_lumeter,
        R.string.pub_identify_metal_detector,
        R.string.pub_identify_acceleration,
        R.string.pub_identify_plumb_line,
        R.string.pub_identify_flashlight,
        R.string.pub_identify_magnifier
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initToolList();
    }

    private void initViews() {
        settingButton = (ImageView) findViewById(R.id.iv_setting);
        moreToolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void initToolList() {
        // Two columns, and 12 dp is converted to pixels for the spacing decoration, which is given
        // the same column count of 2.
        moreToolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spacing = SizeUtils.dp2px(12);
        moreToolList.addItemDecoration(new GridSpacingItemDecoration(spacing, 2, false));
        
        adapter = new MeasureToolAdapter();
        // The adapter reports the tapped item's id, which onToolClick maps to that tool's checks.
        adapter.setListener(toolId -> onToolClick(toolId));
        moreToolList.setAdapter(adapter);
        
        toolItems = new ArrayList<>();
        // Index i joins the three arrays, so i = 1 gives id 5 with the decibel icon and title; the
        // list goes to the adapter only after it is full.
        for (int i = 0; i < toolIds.length; i++) {
            ToolItem item = new ToolItem(toolIds[i]);
            item.setIconResId(iconResIds[i]);
            item.setTitle(getString(titleResIds[i]));
            toolItems.add(item);
        }
        adapter.setItems(toolItems);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(settingButton, () -> openSettings());
        QfqFunctionUtil.setClickEvent(protractorLayout, () -> openProtractor());
        QfqFunctionUtil.setClickEvent(rulerLayout, () -> openRuler());
        QfqFunctionUtil.setClickEvent(compassLayout, () -> openCompass());
    }

    private void onToolClick(int toolId) {
        // Each case checks its requirements in order and stops at the first failure, so a device
        // lacking both sensors sees a single toast. Ids without a case, anything outside 4 to 11,
        // are ignored.
        switch (toolId) {
            case 4: // gradienter
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) return;
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) return;
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 5: // decibel meter
                // The microphone goes through MicrophonePermissionDialog, whose confirmation is
                // handled by onDialogConfirm rather than by a per-tool callback.
                if (!hasMicrophonePermission()) {
                    showMicDialog();
                } else {
                    ToolContainerActivity.launch(getContext(), toolId);
                }
                break;
            case 6: // lumeter
                if (!checkSensor(Sensor.TYPE_LIGHT)) return;
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 7: // metal detector
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) return;
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 8: // acceleration
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) return;
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 9: // plumb line
                // The plumb line needs the rotation-vector sensor before camera permission is even
                // checked.
                if (!checkSensor(Sensor.TYPE_ROTATION_VECTOR)) return;
                if (hasCameraPermission()) {
                    ToolContainerActivity.launch(getContext(), toolId);
                } else {
                    requestPermission(toolId);
                }
                break;
            case 10: // flashlight
                // The flashlight launches with no sensor or permission check.
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 11: // magnifier
                if (hasCameraPermission()) {
                    ToolContainerActivity.launch(getContext(), toolId);
                } else {
                    requestPermission(toolId);
                }
                break;
        }
    }

    /**
     * Unlike the ruler, the protractor is gated on camera permission; without it the guide dialog
     * is shown and the launch waits for its callback.
     */
    private void openProtractor() {
        if (hasCameraPermission()) {
            ToolContainerActivity.launch(getContext(), 2);
        } else {
            requestPermission(2);
        }
    }

    private void openRuler() {
        ToolContainerActivity.launch(getContext(), 1);
    }

    private void openCompass() {
        // Same sensor pair as the gradienter case, with the same early return.
        if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) return;
        if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) return;
        ToolContainerActivity.launch(getContext(), 3);
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    private void showMicDialog() {
        if (micDialog == null) {
            micDialog = new MicrophonePermissionDialog();
        }

        // The callback is reassigned on every show, since the dialog object is reused.
        micDialog.setCallback(isAuthorize -> onDialogConfirm(isAuthorize));

        // The dialog is shown only while this fragment is attached, its child FragmentManager is
        // alive and the dialog is not already added, so repeated taps or a torn-down screen do not
        // add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !micDialog.isAdded()) {
            micDialog.showDialog(getChildFragmentManager());
        }
    }

    private boolean hasMicrophonePermission() {
        return PermissionUtils.isGranted("MICROPHONE");
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    private void onDialogConfirm(boolean isAuthorize) {
        // A false result does nothing here; only true launches the decibel meter, id 5.
        if (isAuthorize) {
            ToolContainerActivity.launch(getContext(), 5);
        }
    }

    /**
     * Returns the sensor check and shows the unavailable-sensor toast itself on failure, so
     * callers only need to return early.
     */
    private boolean checkSensor(int sensorType) {
        boolean hasSensor = DisplayUtils.hasSensor(getContext(), sensorType);
        if (!hasSensor) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        
        return hasSensor;
    }

    private void requestPermission(int toolId) {
        if (guideDialog == null) {
            guideDialog = new PermissionGuideDialog();
        }
        // The anonymous callback captures toolId, so reusing the dialog for another tool replaces
        // which id is launched on grant.
        guideDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    ToolContainerActivity.launch(getContext(), toolId);
                }
            }
        });

        // Same attach and already-added guard as showMicDialog.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showDialog(getChildFragmentManager());
        }
    }

    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();
        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
