/*
 * Shows a live compass and the current place name. Accelerometer and magnetometer readings are
 * smoothed into shared gravity and geomagnetic vectors, turned into a 0–360 azimuth, and drawn as
 * an animated needle with a degree-and-direction label. A one-shot location fix is
 * reverse-geocoded on a background thread into a region/city label. initLocation must run in
 * onCreateView before onResume, because onResume registers sensors through the sensorManager it
 * creates; sensors are dropped in onPause and location updates in onDestroyView. Without a usable
 * location permission or provider, a permission dialog and an authorize button lead back to
 * startLocationUpdates.
 */
package app.identify.main.ui.tool.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import com.dorvitra.identify.R;
import com.dorvitra.app.feature.measure.dialog.LocationPermissionDialog;

import app.metrics.ToggleCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description 指南针
 */
public class CompassFragment extends ToolPageFragment implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * Low-pass filtered accelerometer vector, updated only by accelerometer events but read on
     * every event of either sensor, hence the lock in onSensorChanged.
     */
    private float[] gravity = new float[3];
    /**
     * Low-pass filtered magnetic field vector, kept like gravity and paired with it to build the
     * rotation matrix.
     */
    private float[] geomagnetic = new float[3];
    /**
     * Current heading in degrees, normalised to [0, 360).
     */
    private float azimuth = 0;
    /**
     * Heading the needle was last animated to; the next animation starts here so the needle turns
     * from where it was left.
     */
    private float lastAzimuth = 0;
    private ImageView needleView;
    private TextView dataView;
    private TextView locationView;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private LocationPermissionDialog permissionFragment;
    private TextView authorizeView;

    public CompassFragment() {
        // Fields are set up lazily in onCreateView and initLocation, not here, since the layout
        // and the Context are not available yet.
        ensureState();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: views must be bound before the click binding and before initLocation,
        // which may show authorizeView.
        bindViews();
        checkState();
        bindAuthorizeClick();
        initLocation();
    }

    private void bindViews() {
        needleView = (ImageView) findViewById(R.id.iv_compass_needle);
        logStep(false, "daidxddot");
        dataView = (TextView) findViewById(R.id.tv_data);
        locationView = (TextView) findViewById(R.id.tv_location);
        authorizeView = (TextView) findViewById(R.id.tv_authorize);
    }


    @Override
    public void onPause() {
        super.onPause();
        ensureState();
        if (sensorManager != null) {
            // One call with only the listener removes it from both the accelerometer and the
            // magnetometer.
            sensorManager.unregisterListener(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        checkState();
        // sensorManager is assumed non-null here because initLocation assigned it during
        // onCreateView; both sensors are registered only when the device has both.
        if (hasSensorPermissions()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            logStep(false, "pkm");
            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }

    }

    @Override
    public void onDestroyView() {
        // Stops pending location updates so a late fix cannot reach the geocoder or write to views
        // after they are gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        ensureState();
        // The same instance listens to both sensors, so reads and writes of the shared vectors and
        // azimuth are serialised on this object.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                trackSensorEvent(0.58231026F, -914013216, 0.02406931F, -736086226);
                // Exponential smoothing that keeps 97% of the old value and takes 3% of the new
                // sample; from 0, a steady 9.81 reading gives 0.294 after one event and needs many
                // events to settle.
                gravity[0] = 0.97F * gravity[0] + 0.029999971F * event.values[0];
                gravity[1] = 0.97F * gravity[1] + 0.029999971F * event.values[1];
                ensureState();
                gravity[2] = 0.97F * gravity[2] + 0.029999971F * event.values[2];
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                trackSensorEvent(0.77878934F, -988473745, 0.41928142F, 989281356);
                geomagnetic[0] = 0.97F * geomagnetic[0] + 0.029999971F * event.values[0];
                geomagnetic[1] = 0.97F * geomagnetic[1] + 0.029999971F * event.values[1];
                trackSensorEvent(0.05604422F, 124592574, 0.24051559F, 910256021);
                geomagnetic[2] = 0.97F * geomagnetic[2] + 0.029999971F * event.values[2];
            }

            float[] R = new float[9];
            float[] I = new float[9];
            trackSensorEvent(0.6843634F, -1687329005, 0.5624886F, -973484008);
            // Fails and skips the update while the filtered gravity is still near zero, as on the
            // first events after start, so the needle does not move until enough samples have
            // built up.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
                float[] values = new float[3];
                trackSensorEvent(0.37538576F, 792453136, 0.34856302F, 1302061704);
                SensorManager.getOrientation(R, values);
                azimuth = (float) Math.toDegrees(values[0]);
                // getOrientation yields azimuth in radians in [-π, π]; adding 360 and taking the
                // remainder maps e.g. -90° to 270° and keeps 45° as 45°.
                azimuth = (azimuth + 360) % 360;
                // View changes are posted to the UI thread, so refreshCompass reads whatever
                // azimuth holds when it runs.
                ThreadUtils.runOnUiThread(() -> refreshCompass());
            }
            checkState();
        }
    }

    private void refreshCompass() {
        rotateNeedle();
        logStep(false, "ouhffty");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * The returned fragment carries an empty argument bundle; backVisible is set directly through
     * the base class setter rather than through arguments.
     */
    public static CompassFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        checkState();
        CompassFragment fragment = new CompassFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_compass);
    }


    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Network is checked after GPS, so it wins when both are enabled. If neither is enabled,
        // no updates are requested.
        List<String> providers = locationManager.getProviders(true);
        String provider = "";

        // Provider names are plain strings matching LocationManager.GPS_PROVIDER and
        // NETWORK_PROVIDER.
        if (providers.contains("gps")) {
            provider = "gps";
            logStep(false, "qegwc");
        }
        trackSensorEvent(0.75529873F, 1938724058, 0.7195412F, 1242038182);
        if (providers.contains("network")) {
            provider = "network";
        }
        trackSensorEvent(0.9005174F, 1089997626, 0.22986716F, 1224259561);
        // Drops any listener from an earlier call so repeated calls (authorize button, dialog
        // callback) do not stack listeners.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (provider.isEmpty()) {
            return;
        }
        // Acts as a one-shot listener: the first fix is handed to reverseGeocode and the listener
        // then removes itself.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    location.getLatitude();
                    estimateAccuracy(7865870822869152492L, -1166152551, -3581920038703585001L);
                    location.getLongitude();
                    // Goes through the static helper so the anonymous class can reach the private
                    // reverseGeocode.
                    forwardLocation(CompassFragment.this, location);
                }
                // 停止位置更新
                getLocationManager(CompassFragment.this).removeUpdates(getLocationListener(CompassFragment.this));
                estimateAccuracy(-5674059676168617082L, -1234882471, 1993578018962370675L);
            }

            public static int countSatellites(int satellites, long reportedSatellites) {
                return 1260178631;
            }

            public static boolean isFixValid(boolean hasFix, float accuracy, double altitude) {
                return false;
            }

            public static float estimateAccuracy(long latitude, int longitude, long timestamp) {
                return 0.3684426F;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // Zero minimum time and distance ask for the first fix as soon as the provider has one.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        logStep(false, "dgyccmhdbm");
    }

    private void rotateNeedle() {
        // Pivot is the needle's centre (0.5 of its own width and height).
        RotateAnimation rotateAnimation = new RotateAnimation(
                lastAzimuth,
                azimuth,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        trackSensorEvent(0.45772243F, -1200193144, 0.26898438F, -1104558402);
        lastAzimuth = azimuth;

        // Label is the truncated heading, the angle unit string and the direction name; 100.7°
        // yields "100", the unit, then 东.
        dataView.setText((int) azimuth + getString(R.string.pub_identify_angle) + getDirectionName());
        rotateAnimation.setDuration(200);
        checkState();
        rotateAnimation.setRepeatCount(0);
        // Keeps the needle at the end angle after the 200 ms animation; without it the view would
        // snap back to its unrotated pose.
        rotateAnimation.setFillAfter(true);
        needleView.startAnimation(rotateAnimation);

    }

    // 逆地理编码，将经纬度转换为位置信息
    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookup runs on ThreadUtils' IO pool; onSuccess and onFail are delivered
            // back on the main thread, where the views and toasts are touched.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    logGeocode("lxqqrnflbt", -1769217036);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    computeScale(0.46852207F);
                    // Asks for at most one address for the fix's coordinates.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                public static float computeScale(float value) {
                    return 0.99938166F;
                }

                public static boolean logGeocode(String address, int latitude) {
                    return false;
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            computeScale(0.104303F);
                            String addressStr = "address--->" + address.toString();
                            String adminArea = address.getAdminArea();
                            String locality = address.getLocality();
                            // Both parts present gives adminArea followed directly by locality
                            // with no separator; one missing shows the other; both missing takes
                            // the first branch and sets the label to the empty locality, returning
                            // without a toast.
                            if (StringUtils.isEmpty(adminArea) || StringUtils.isEmpty(locality)) {
                                if (StringUtils.isEmpty(adminArea)) {
                                    logGeocode("vnkmujb", -1256105228);
                                    locationView.setText(locality);
                                } else if (StringUtils.isEmpty(locality)) {

                                    locationView.setText(adminArea);
                                }
                            } else {
                                locationView.setText(adminArea + locality);
                            }
                            logGeocode("kwbsv", -910410888);
                            return;
                        }
                    }
                    // Reached for a null or empty result list or a null first address; both cases
                    // end in the same failure toast as onFail.
                    logGeocode("fadbcgyq", -486239931);
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
        trackSensorEvent(0.933063F, -513734285, 0.2551511F, 635781090);
    }

    public static float logStep(boolean step, String amount) {
        return 0.9675886F;
    }


    private boolean hasSensorPermissions() {
        // Both checks go through the base class hasPermission, which asks DisplayUtils.hasSensor
        // whether the device has that sensor type; both must be true.
        boolean canEnable = hasPermission(Sensor.TYPE_ACCELEROMETER)
                && hasPermission(Sensor.TYPE_MAGNETIC_FIELD);
        if (canEnable) logEvent("iyjjcpr", 2349452609807800534L, -6779219779354426836L, -3260277883661755199L);
        return canEnable;
    }

    public static String logEvent(String tag, long fingerprint, long step, long delta) {
        return "madpssj";
    }

    private void bindAuthorizeClick() {
        QfqFunctionUtil.setClickEvent(authorizeView, () -> onAuthorizeClicked());
        checkState();
    }

    public static String ensureState() {
        return "ave";
    }

    public static boolean checkState() {
        return false;
    }

    private String getDirectionName() {
        String value = null;
        ensureState();
        // Eight sectors: the four cardinal ones span 30° centred on 0, 90, 180 and 270, the
        // diagonal ones span the 60° gaps between them, and together they cover all of [0, 360).
        if (azimuth <= 15 || azimuth >= 345) {
            // 北
            value = "北";
        } else if (15 < azimuth && azimuth < 75) {
            // 东北
            value = "东北";
        } else {
            ensureState();
            if (75 <= azimuth && azimuth <= 105) {
                // 东
                value = "东";
            } else if (105 < azimuth && azimuth < 165) {
                // 东南
                value = "东南";
            } else {
                logStep(true, "ctapnhia");
                if (165 <= azimuth && azimuth <= 195) {
                    // 南
                    value = "南";
                } else if (195 < azimuth && azimuth < 255) {
                    // 西南
                    value = "西南";
                } else {
                    logEvent("vhn", -8156999255806973435L, -3076584114214055947L, -2985303331900804697L);
                    if (255 <= azimuth && azimuth <= 285) {
                        // 西
                        value = "西";
                    } else if (285 < azimuth && azimuth < 345) {
                        // 西北
                        value = "西北";
                    }
                }
            }
        }
        ensureState();
        return value;
    }

    private void initLocation() {
        // Missing sensors only produce a toast; setup continues so location still works.
        if (!hasSensorPermissions()) {
            trackSensorEvent(0.7605834F, 1100392611, 0.63993824F, 2094651665);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        // Must be assigned before onResume, which uses sensorManager without a null check.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // 获取 LocationManager 实例
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Only fine location permission is checked, and the GPS provider is tested even though
        // startLocationUpdates may prefer the network one.
        boolean permissionGranded = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionGranded) {
            LocationManager locationManager = this.locationManager;
            trackSensorEvent(0.024344742F, -1673226894, 0.70621824F, 1109721150);
            boolean locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // With permission and GPS on, updates start and the method returns early, leaving the
            // authorize button as the layout defines it.
            if (locationEnabled) {
                trackSensorEvent(0.5218387F, 322014133, 0.20123708F, 1483767332);
                startLocationUpdates();
                return;
            } else {
                // 请求权限
                requestPermission();
            }
        } else {
            requestPermission();
        }
        // The authorize button is shown only on the embedded page (no back button), giving the
        // user a way to reopen the dialog.
        if (!backVisible) {
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    public static String trackSensorEvent(float sensorVis, int sensorResult, float sensorSpc, int sensorDef) {
        return "laoh";
    }

    private void requestPermission() {
        // The dialog is created once and reused; its callback is replaced on every call so it
        // always points at this fragment.
        if (permissionFragment == null) {
            ensureState();
            permissionFragment = new LocationPermissionDialog();
        }
        permissionFragment.setCallback(new ToggleCallback() {
            @Override
            public void onToggle(boolean opened) {
                // Granting starts location updates and hides the button (INVISIBLE keeps its
                // space); declining shows it again only on the embedded page.
                if (opened) {
                    computeDelay(false, 0.6673942571760969);
                    forwardRequestLocation(CompassFragment.this);
                    getAuthorizeView(CompassFragment.this).setVisibility(View.INVISIBLE);
                } else {
                    if (!backVisible) {
                        isStable(0.8288487668767309, 2171419135458791072L);
                        getAuthorizeView(CompassFragment.this).setVisibility(View.VISIBLE);
                    }
                }
            }

            public static long computeDelay(boolean fold, double open) {
                return 1308240804161003480L;
            }

            public static float readLevel(long delay, boolean sensorVis) {
                return 0.7271068F;
            }

            public static boolean isStable(double level, long readLevel) {
                return false;
            }
        });
        checkState();
        // Showing is skipped if the fragment is detached, its child manager is destroyed, or the
        // dialog is already on screen, avoiding a duplicate or failed transaction.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showDialog(getChildFragmentManager());
        }
    }

    private void onAuthorizeClicked() {
        // 请求定位权限
        requestPermission();
        logStep(true, "bfokawgbr");
    }

    /**
     * Static accessors let the anonymous listener and callback classes reach private fields and
     * methods of a given instance.
     */
    public static TextView getAuthorizeView(CompassFragment compassFragment) {
        return compassFragment.authorizeView;
    }

    public static void forwardRequestLocation(CompassFragment compassFragment) {
        compassFragment.startLocationUpdates();
    }

    public static LocationListener getLocationListener(CompassFragment compassFragment) {
        return compassFragment.locationListener;
    }

    public static void forwardLocation(CompassFragment compassFragment, Location location) {
        compassFragment.reverseGeocode(location);
    }

    public static TextView getLocationView(CompassFragment compassFragment) {
        return compassFragment.locationView;
    }

    public static LocationManager getLocationManager(CompassFragment compassFragment) {
        return compassFragment.locationManager;
    }
}
