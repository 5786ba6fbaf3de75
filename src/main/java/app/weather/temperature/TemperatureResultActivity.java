/*
 * Shows weather for one place on a single screen, with three pages (temperature, air pressure,
 * humidity) switched by radio buttons and a banner of weather indices that opens a dialog. Startup
 * takes one location fix, reverse-geocodes it and fetches weather by coordinates. Without
 * permission or GPS, it fetches for the default coordinates straight away. A city chosen in
 * SearchCityActivity comes back through onActivityResult and triggers a fetch by coordinates or by
 * location id. Each successful fetch is stored in weatherResponse and rendered by
 * updateWeatherViews, which fills the pages, the area label and both index lists.
 */
package app.weather.temperature;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.weather.main.R;
import app.identify.module.ui.module.page.AirPressureFragment;
import app.identify.module.ui.module.page.HumidityFragment;
import app.identify.module.ui.module.page.TemperatureFragment;
import app.identify.adapter.WeatherIndexBannerAdapter;
import app.weather.temperature.identify.temperature.city.search.SearchCityActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.temperature.WeatherIndexDialog;
import app.model.TitledEntry;
import app.model.WeatherResponse;
import app.identify.module.base.BaseActivity;

import app.core2.WeatherApi;
import ads.core.HttpClient;
import app.dimens.Toaster;
import annotation.NullableArg;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the current weather for one place, as three switchable pages (temperature, air pressure,
 * humidity) and a banner of weather indices. The place comes from a GPS/network fix, a city picked
 * in SearchCityActivity, or the fixed default coordinates below.
 */
public class TemperatureResultActivity extends BaseActivity {

    private static final String RESULT_TAG = "TemperatureResult";

    private ImageView backView;
    private TextView areaView;
    private TextView changeView;
    private RadioGroup radioGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private TextView remeasureView;
    private Banner weatherIndexBanner;

    /**
     * The three pages are created once in init and kept in fragments in the order temperature, air
     * pressure, humidity; the radio listener relies on that order for indexes 0 to 2.
     */
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;
    private WeatherIndexBannerAdapter bannerAdapter;
    /**
     * Holds up to seven index entries for the dialog; it is filled together with bannerItems in
     * updateWeatherViews.
     */
    private List<TitledEntry> indexPreviewList;
    /**
     * Holds up to three index entries for the banner; the same list object is cleared and refilled
     * on every update.
     */
    private List<TitledEntry> bannerItems;
    private WeatherIndexDialog weatherIndexDialog;

    private String currentCityName; // 当前地理位置，只对比城市名称

    /**
     * Id of the place last shown, as text; it is set from each response and from id-based city
     * picks, and onActivityResult compares it to skip re-fetching the same place.
     */
    private String locationId;

    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Fallback coordinates, used when live location is not available; a geocoded fix or a city
     * picked with coordinates overwrites them.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";

    /**
     * Latest non-null response; a failed or empty fetch leaves it as it was.
     */
    private WeatherResponse weatherResponse;
    private boolean initialized = false;

    /**
     * Set after an id-based city pick, so that a later pick of the located city fetches again even
     * if its name equals currentCityName.
     */
    private boolean cityChanged = false;
    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public void onActivityReady(@Nullable @NullableArg Bundle savedInstanceState) {
        // initViews must run first, because bindListeners and init both use the view fields it
        // assigns.
        initViews();
        bindListeners();
        init();
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        // The adapter is built before any response exists; updateWeatherViews later hands it the
        // filled list through setDatas.
        weatherIndexBanner.setAdapter(bannerAdapter = new WeatherIndexBannerAdapter(bannerItems));
        bannerAdapter.setListener(new WeatherIndexBannerAdapter.OnActionListener() {
            @Override
            public void onAction() {
                showWeatherIndexDialog();
            }
        });

        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();
        // The null checks keep existing instances, and the list is cleared before refilling so the
        // three pages are never added twice to it.
        if (temperatureFragment == null) temperatureFragment = new TemperatureFragment();
        if (airPressureFragment == null) airPressureFragment = new AirPressureFragment();
        if (humidityFragment == null) humidityFragment = new HumidityFragment();
        if (fragments == null) fragments = new ArrayList<>();
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three pages to the container and shows the one at index 0 (temperature) while
        // hiding the others.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        checkLocationServices();
        // Live location needs both fine-location permission and an enabled GPS provider; otherwise
        // weather is fetched at once for the default coordinates, with no geocoding and no city
        // name.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates();
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "location_permission_granted").send();
        }else {
            requestWeather(null, null, null, latitude, longitude);
        }
    }

    private void checkLocationServices() {
        // Logs which location providers are on; init() then picks live location or the default place.
        Log.d(RESULT_TAG, "gps--->" + locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                + " netWork--->" + locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        //检查是否有GPS模块
        String provider = "";
        // Network is checked after GPS, so when both are enabled the network provider wins; if
        // getProviders throws, provider stays the empty string.
        try {
            List<String> allProviders;
            allProviders = locationManager.getProviders(true);
            if (allProviders.contains(LocationManager.GPS_PROVIDER))
                // 通过使用GPS检查位置设置。
                provider = LocationManager.GPS_PROVIDER;
            if (allProviders.contains(LocationManager.NETWORK_PROVIDER))
                //通过网络拿出位置设置。
                provider = LocationManager.NETWORK_PROVIDER;
        } catch (Exception e) {
            //如果没有，我们只会得到一个错，这是一个空的字符串
            e.printStackTrace();

        }


        // Zero time and zero distance ask for updates as often as possible, but the listener
        // unregisters itself after the first fix, so only one location is ever used.
        int minTime = 0;//更新时间间隔(ms)
        float minDistance = 0;//更新距离间隔(米)
         locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        if (location != null) {
                            reverseGeocode(location);
                        }
                        // Unregistering here means later fixes cause no further geocoding or
                        // fetches.
                        locationManager.removeUpdates(locationListener);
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
         locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);

    }
    /**
     * Fetches either by place (cityId, cityName, cityDistrict) or by coordinates, and callers pass
     * null for the group they do not use. Both the success and error paths hide the loading
     * indicator; a null result leaves the previous weatherResponse and views untouched.
     */
    private void requestWeather(String cityId,String cityName,String cityDistrict,String latitude,String longitude){
            WeatherApi.getInstance().fetchForecastByLocation(cityId, cityName, cityDistrict, latitude, longitude, new HttpClient.Callback2<WeatherResponse>() {
                @Override
                public Class<WeatherResponse> getClazz() {
                    return WeatherResponse.class;
                }

                @Override
                public void onSuccess(WeatherResponse result) {
                    if (result != null) {
                        weatherResponse = result;
                        updateWeatherViews();
                    }
                    hideLoading();
                }

                @Override
                public void onError(String msg) {
                    hideLoading();
                    // Empty error messages are not shown to the user.
                    if (!StringUtils.isEmpty(msg)) Toaster.showToast(msg);
                }
            });
        }

    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoding blocks, so it runs on an IO thread; ThreadUtils delivers onSuccess and
            // onFail back on the main thread, where the views can be updated.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // Asks for at most one address.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    // With no address the coordinates stay as they were (the defaults or an
                    // earlier value), and weather is still fetched below.
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            // Locality is only taken when non-empty, so an address without a city
                            // keeps the previous area text and currentCityName.
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaView.setText(address.getLocality());
                            }
                            // The stored coordinates are replaced with the geocoded address's
                            // coordinates, not the raw fix. These are later passed to
                            // SearchCityActivity.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    // Runs whether or not an address was found, so every fix leads to a fetch.
                    requestWeather(null,null,null,latitude,longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoding failure also falls back to fetching with the stored coordinates.
                    requestWeather(null,null,null,latitude,longitude);
                }
            });
        }
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        areaView = findViewById(R.id.tv_area);
        changeView = findViewById(R.id.tv_change);
        radioGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        weatherIndexBanner = findViewById(R.id.weather_index_banner);
        remeasureView = findViewById(R.id.tv_remeasure);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

        QfqFunctionUtil.setClickEvent(changeView, this::onChangeClick);
        QfqFunctionUtil.setClickEvent(areaView, this::onAreaClick);
        // Enlarges the checked button's text to 18 and sets every other button to 16, then shows
        // the matching page.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (group != null) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof RadioButton) {
                        RadioButton rb = (RadioButton) child;
                        if (rb.getId() == checkedId) {
                            rb.setTextSize(18);
                        } else {
                            rb.setTextSize(16);
                        }
                    }
                }
            }
            // Maps the checked id to its index in fragments: thermometer 0, air pressure 1,
            // humidity 2; any other id leaves -1, and then no page is switched.
            int showIndex = -1;
            if (checkedId == R.id.rb_thermometer) {
                showIndex = 0;
            } else if (checkedId == R.id.rb_air_pressure) {
                showIndex = 1;
            } else if (checkedId == R.id.rb_humidity) {
                showIndex = 2;
            }
            if (showIndex != -1 && fragments != null && showIndex < fragments.size()) {
                FragmentUtils.showHide(showIndex, fragments);
            }
            // The event is sent on every check change, including unknown ids.
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
        });
        QfqFunctionUtil.setClickEvent(remeasureView, this::onRemeasureClick);

    }

    /**
     * Back and re-measure both leave through navigateHome and differ only in the event they
     * report.
     */
    private void onBackClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        navigateHome();
    }

    private void onChangeClick() {
        openCitySelect();
    }

    private void onAreaClick() {
        openCitySelect();
    }

    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        navigateHome();
    }

    /**
     * Opens TemperatureMeasureActivity with loadInterAd set and finishes this screen.
     */
    private void navigateHome() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);

        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * Request code 5000 is matched in onActivityResult. The current city name and coordinates go
     * with the intent; currentCityName is still null if no fix has been geocoded or picked.
     */
    private void openCitySelect() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);

        startActivityForResult(intent, 5000);
    }


    private void updateWeatherViews() {
        if (weatherResponse != null) {
            // locationId follows the response, so a later id-based pick of the same place is
            // skipped in onActivityResult.
            locationId = weatherResponse.getLocationId();

            if (weatherResponse.getResult() != null) {
                // The area label uses the result's city first, then the response's location name,
                // else empty text; for example, an empty city and a set location name give the
                // location name.
                if(!StringUtils.isEmpty(weatherResponse.getResult().getCity())){
                    areaView.setText(weatherResponse.getResult().getCity());
                }else if(!StringUtils.isEmpty(weatherResponse.getLocationName())){
                    areaView.setText(weatherResponse.getLocationName());
                }else {
                    areaView.setText("");
                }

                // Each page is only updated once it is attached (isAdded).
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(weatherResponse.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidity(weatherResponse.getResult().getHumidity());
                }
            }
            // The real-feel value needs weatherFacts, its data and its condition all to be
            // non-null; otherwise updateBodyFeeling gets null.
            if (weatherResponse.getWeatherFacts() != null && weatherResponse.getWeatherFacts().getData() != null && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.updateBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {

                temperatureFragment.updateBodyFeeling(null);
            }
        }

        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {

            List<TitledEntry> mapIndex = new ArrayList<TitledEntry>();
            // Each entry's map key is copied into its TitledEntry through setKey, and null values
            // are still added to mapIndex; the order is the map's iteration order.
            for (Map.Entry<String, TitledEntry> entry : weatherResponse.getResult().getIndex().entrySet()) {
                TitledEntry weatherIndex = entry.getValue();
                if (weatherIndex != null) {
                    weatherIndex.setKey(entry.getKey());
                }
                mapIndex.add(weatherIndex);
            }

            // Both lists are created on first use and cleared on later updates.
            if (bannerItems == null) {
                bannerItems = new ArrayList<>();

            } else {
                bannerItems.clear();
            }
            if (indexPreviewList == null) {
                indexPreviewList = new ArrayList<>();

            } else {
                indexPreviewList.clear();
            }
            // 前3项用于轮播，前7项用于指数弹窗
            for (int i = 0; i < mapIndex.size(); i++) {
                if (i < 3) {
                    bannerItems.add(mapIndex.get(i));
                }
                if (i < 7) {

                    indexPreviewList.add(mapIndex.get(i));
                } else {
                    break;
                }
            }
            // The adapter gets the refilled list and is redrawn.
            if (bannerAdapter != null) {
                bannerAdapter.setDatas(bannerItems);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener in case no fix arrived before the screen closed.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    private void showWeatherIndexDialog() {
        // A single dialog instance is reused across banner taps.
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", indexPreviewList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request 5000 with result code 5001 are handled; other codes and a null
        // intent are ignored.
        if (requestCode == 5000) {
            if (resultCode == 5001) {
                if (data != null) {
                    int type = data.getIntExtra("type", -1);
                    int selectedLocationId = data.getIntExtra("locationId", -1);
                    String selectedLocationName = data.getStringExtra("locationName");
                    String latitudeTemp = data.getStringExtra("latitude");
                    String longitudeTemp = data.getStringExtra("longitude");
                    // Type 1 is a pick carrying coordinates; it is only handled when both latitude
                    // and longitude are non-empty, and those then replace the stored ones.
                    if (type == 1) {
                        //定位城市
                        if (!StringUtils.isEmpty(latitudeTemp) && !StringUtils.isEmpty(longitudeTemp)) {
                            latitude = latitudeTemp;
                            longitude = longitudeTemp;
                            // With no known city, the picked name is adopted and weather fetched.
                            // Otherwise a non-empty picked name triggers a fetch only if it
                            // differs from currentCityName or an id-based pick was shown since
                            // (cityChanged), which is then reset. Example: current "A", picked
                            // "A", cityChanged false gives no fetch.
                            if (StringUtils.isEmpty(currentCityName)) {
                                currentCityName = selectedLocationName;
                                requestWeather(null, null, null, latitude, longitude);

                            } else if (!StringUtils.isEmpty(selectedLocationName)) {
                                if (!currentCityName.equals(selectedLocationName) || cityChanged) {
                                    cityChanged = false;
                                    requestWeather(null, null, null, latitude, longitude);
                                }
                            }
                        }
                    } else if (type == 2 || type == 3) {
                        // Types 2 and 3 carry a location id; a missing id (-1) is ignored, and
                        // otherwise weather is fetched by id and name.
                        if (selectedLocationId != -1) {
                            if (StringUtils.isEmpty(locationId)) {
                                locationId = selectedLocationId + "";
                                cityChanged = true;
                                requestWeather(locationId, selectedLocationName, null, null, null);

                            } else {
                                // Picking the id already shown returns without fetching. Example:
                                // locationId "101" and picked 101 returns; picked 205 sets "205"
                                // and fetches.
                                if (locationId.equals(selectedLocationId + "")) return;
                                locationId = selectedLocationId + "";
                            }
                            // Marks the shown place as id-based, so a following type-1 pick
                            // fetches again even when the city name is unchanged.
                            cityChanged = true;
                            requestWeather(locationId, selectedLocationName, null, null, null);
                        }

                    }

                }
            }
        }
    }
}
