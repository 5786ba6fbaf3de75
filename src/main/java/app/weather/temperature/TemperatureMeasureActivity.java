/*
 * Runs a temperature-measure screen that shows a live camera preview with an animated scan line
 * over it. Tapping the measure text shows a loading dialog for one second, then either plays a
 * reward ad or goes straight to the result screen, finishing this screen in both cases. All
 * visibility and scan-line position changes go through one ConstraintSet cloned from the root
 * layout and reapplied after each edit. A location banner stays visible until fine location is
 * granted and GPS is on. Tapping it walks through the permission request, app settings and
 * location settings, and onActivityResult resumes that flow when the user returns.
 */
package app.weather.temperature;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import annotations.NonNullMarker;
import annotations.NullableMarker;
import app.identify.module.base.BaseActivity;
import app.weather.module.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.identify.module.feature.module.ui.loading.BodyScanLoadingDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.temperature.LocationPermissionDialog;
import app.dialog3.AlertBuilder;
import app.core2.IdentifyHelper;
import app.core2.SettingsIntentLauncher;
import adlistener.AdListeners;
import ads.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {

    private ImageView closeView;
    private TextView temperatureTextView;
    private ConstraintLayout parentLayout;
    private CameraPreviewView cameraView;
    private ImageView scanView;
    /**
     * Shared by every visibility and bias change. Edits only show after applyTo, and each applyTo
     * pushes the whole set, so it also reapplies the other views' latest visibility and bias.
     */
    private ConstraintSet constraintSet;
    private TextView watchAdTipView;
    private LinearLayout locationTipLayout;
    private ImageView locationTipCloseView;
    private BodyScanLoadingDialog loadingDialog;
    private LocationPermissionDialog locationPermissionTip;
    /**
     * Created on the first resume and kept across pause and resume, then released in onDestroy.
     */
    private ValueAnimator scanAnimator;
    /**
     * Set in init and null before that, which onLocationTipClick and isGpsEnabled both guard
     * against.
     */
    private LocationManager locationManager;

    private static final String TAG = "TemperatureMeasure";

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public void onActivityReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Order matters: initViews must clone the layout into constraintSet before init and
        // updateWatchAdTip edit it.
        initViews();
        initListeners();
        init();
        // The interstitial is tried only when the launching intent carries loadInterAd as true; a
        // missing extra defaults to false.
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            showInterstitialAd();
        }
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsState = "gps--->" + gps;
        String networkState = "netWork--->" + network;
        updateWatchAdTip();
        // The banner is hidden only when both conditions hold; for example, permission granted
        // with GPS off still shows it.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new BodyScanLoadingDialog(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        // Skips showing once the fragment manager is destroyed. The isAdded check keeps a second
        // tap from adding the same dialog again.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Measurement continues 1000 ms later, on the handler's thread.
        handler.postDelayed(this::onDelayedMeasure, 1000);
    }

    private void onDelayedMeasure() {
        proceedToMeasure();
    }

    private void proceedToMeasure() {
        // Dismisses only while the dialog is still attached, so a dialog already gone is left
        // alone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        // Same condition as updateWatchAdTip: a reward ad is tried only when ad SDK info exists
        // and is initialized, otherwise the result opens directly.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized()) {
            showRewardAd();
        } else {
            openResultPage();
        }
    }

    private void openResultPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing means going back from the result screen does not return to this camera screen.
        finish();
    }

    private void updateWatchAdTip() {
        // Keeps the hint in step with proceedToMeasure, so it shows under the same condition that
        // leads to a reward ad.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized()) {
            constraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void initListeners() {
        // Each click first sends a statistics event whose description names the tapped control,
        // then acts.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "btnClose")
                    .send();
            finish();
        });
        QfqFunctionUtil.setClickEvent(temperatureTextView, () -> {
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "btnmeasureTemper")
                    .send();
            showLoadingDialog();
        });
        QfqFunctionUtil.setClickEvent(locationTipLayout, this::onLocationTipClick);
        QfqFunctionUtil.setClickEvent(locationTipCloseView, this::onLocationTipCloseClick);
    }

    private void onLocationTipClick() {
        // Taps that arrive before init has set locationManager are ignored.
        if (locationManager == null) return;
        // Nothing to do when permission and GPS are both in place.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        checkLocationPermission();
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        closeView = findViewById(R.id.iv_close);
        temperatureTextView = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTipView = findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(R.id.ll_location_tip);
        locationTipCloseView = findViewById(R.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so later setVisibility and
        // setVerticalBias calls start from the inflated layout.
        constraintSet.clone(parentLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview starts on resume and stops in onStop, so it runs only while the screen
            // is visible.
            cameraView.startPreview();
        }
        startScanAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel first, then drop listeners, so the update listener, which touches views, cannot
        // fire after destroy.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Bias runs linearly from 0.3 to 0.6 of the free vertical space over 2400 ms, then
            // restarts at 0.3 forever. At 1200 ms it is 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Moves the scan line up and down by changing its vertical bias
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            if (constraintSet != null) {
                constraintSet.setVerticalBias(scanView.getId(), value);
                constraintSet.applyTo(parentLayout);
            }
        });
        scanAnimator.start();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void showRewardAd() {
        // The callback opens the result page whatever hasSuccess is, so a failed ad still leads to
        // the result.
        IdentifyHelper.getInstance().showRewardAd(11, this, new AdListeners.AdListener2() {
            @Override
            public void onResponse(boolean hasSuccess, String desc) {
                openResultPage();
            }
        });
    }

    private void showInterstitialAd() {
        // The interstitial loads only when the SDK is initialized and an ad loader exists. Its
        // finish callback ignores the outcome.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized()) {
            if (ServiceManager.getAdLoader() != null) {
                AlertBuilder builder = new AlertBuilder(this);
                builder.setDescription("clickTab_interaction");
                ServiceManager.getAdLoader().loadBannerAd(builder, new AdListeners.AdStatusListener() {
                    @Override
                    public void onFinished(boolean z) {
                    }
                });
            }
        }
    }

    private void checkLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Permission alone is not enough: GPS off sends the user to location settings instead
            // of hiding the banner.
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request is made. In onDenied it is combined with the
            // permanent-denial list to decide whether to open app settings.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permission) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // A plain denial does nothing, leaving the banner visible for another
                            // tap.
                            if (permissionsDeniedForever.size() > 0 && !showRationale) {
                                // Denied permanently: send the user to the app settings page
                                SettingsIntentLauncher.getInstance().openSettings(TemperatureMeasureActivity.this, 5000);
                            }
                        }
                    })
                    .request();
        }
    }

    private void showLocationPermissionTip() {
        // Created once with a result listener, then reused on later calls.
        if (locationPermissionTip == null)  {
            locationPermissionTip = new LocationPermissionDialog();
            locationPermissionTip.setResultListener(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean granted) {

                }
            });
        }
        // Same guards as the loading dialog: no show after the fragment manager is destroyed, and
        // no second add while already showing.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionTip.isAdded()) {
            locationPermissionTip.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void hideLocationTip() {
        // Guarded because the set is null until initViews runs.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private boolean isGpsEnabled() {
        // Returns false before init, so callers treat a missing manager as GPS off.
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is matched in onActivityResult to re-check GPS on return.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000: back from the app settings page, 2000: back from the location settings page
        if (requestCode == 5000) {
            // If the user returns without granting, nothing happens and the banner stays for
            // another try.
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isGranted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    // Permission granted but GPS still off chains straight on to the location
                    // settings page.
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // GPS still off after returning leaves the banner visible without reopening settings,
            // so the user is not sent back in a loop.
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
    }

}
