/*
 * Lets the user pick a city and returns the choice to the caller through the activity result. A
 * grid shows hot cities fetched from WeatherApi, always with a location entry placed first, and a
 * fuzzy search swaps that grid for a result list by toggling visibility through a ConstraintSet.
 * Tapping the location entry either returns the stored current city or, if none is stored, checks
 * permission and GPS and then requests one location fix. That fix is reverse-geocoded on an IO
 * thread, and the result rewrites the first grid item and the shared currentCityName, latitude and
 * longitude fields. onActivityReady runs bindViews before bindListeners and init, because both of
 * those read the bound views and the cloned ConstraintSet.
 */
package app.weather.temperature.identify.temperature.city.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.weather.temperature.R;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.identify.adapter.HotCityAdapter;
import app.identify.adapter.SearchCityAdapter;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.temperature.LocationPermissionDialog;
import app.weather.temperature.bean.CityItem;
import app.model.CityResult;
import app.identify.module.base.BaseActivity;

import fixtures.ResultListener;

import ads.core.ServiceManager;
import ads.core.HttpClient;

import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import annotation.NonNull3;

import app.core2.WeatherApi;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Desc ：搜索城市页面
 */
public class SearchCityActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelView;
    private LinearLayout hotCityContainer;
    private RecyclerView hotCityList;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultList;
    private TextView noResultText;
    /**
     * Snapshot of rootLayout's constraints taken in bindViews; search success and cancel flip the
     * hot-city container and result layout visibilities on it and apply it back, so the two panels
     * always switch together.
     */
    private ConstraintSet constraintSet;
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    /**
     * After showHotCities runs, index 0 holds the location entry (type 1); reverseGeocode depends
     * on that position to update it.
     */
    private List<CityItem> hotCities;
    /**
     * An empty value makes a tap on the location entry start locating; a non-empty value makes the
     * tap return it immediately.
     */
    private String currentCityName;//当前城市名称
    private String latitude;//当前城市的纬度
    private String longitude;//当前城市的经度
    private LocationManager locationManager;//定位管理器
    private LocationListener locationListener;
    private boolean loadInterAd = false;//是否要加载插屏广告 默认不加载
    private LocationPermissionDialog permissionTipDialog;//权限提示弹窗

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Missing extras leave these fields null, which sends the location entry down the locating
        // path.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        bindViews();
        bindListeners();
        init();
        if (loadInterAd) {
            showInterstitialAd();
        }

    }


    /**
     * 初始化
     */
    private void init() {
        //获取LocationManager系统服务
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Three columns, matching the span count of 3 passed to the spacing decoration below.
        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setCitySelectListener(new ResultListener() {
            @Override
            public void onResult(CityItem city) {
                if (city != null) {
                    // Type 1 is the location entry and type 2 a hot city; any other type is
                    // ignored.
                    if (city.getType() == 1) {
                        //定位城市
                        if (StringUtils.isEmpty(currentCityName)) {//没有重新定位
                            // Both a missing fine-location permission and a disabled GPS provider
                            // lead to the permission tip dialog; locating starts only when both
                            // are satisfied.
                            if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {//授权
                                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//GPS未开启
                                    //请求授权
                                    showPermissionTip();
                                } else {
                                    //尝试定位
                                    locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                    showLoading();
                                    requestLocation();//开始定位
                                }
                            } else {
                                //请求权限
                                showPermissionTip();
                            }
                        } else {
                            // Returns type 1 with locationId -1 and the coordinates taken from the
                            // intent or from the last geocoded fix.
                            finishWithResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else {
                        if (city.getType() == 2) {
                            // Hot cities are returned by id and name only, with null coordinates.
                            finishWithResult(2, city.getLocationId(), city.getLocationName(), null, null);
                        }
                    }
                }
            }
        });
        hotCityList.setAdapter(hotCityAdapter);
        hotCityList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setCitySelectListener(new ResultListener() {
            @Override
            public void onResult(CityItem city) {
                if (city != null) {
                    // Search results are returned as type 3, again without coordinates.
                    finishWithResult(3, city.getLocationId(), city.getLocationName(), null, null);
                }
            }
        });
        searchResultList.setAdapter(searchResultAdapter);
        searchResultList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Runs last, after the adapter is attached, because showHotCities pushes the list straight
        // into hotCityAdapter.
        loadHotCities();
    }

    /**
     * 加载热点城市
     */
    private void loadHotCities() {
        // Both callbacks end in showHotCities, which hides this loading indicator.
        showLoading();
        WeatherApi
                .getInstance()
                .fetchHotTopicCities(new HttpClient.Callback2<CityResult>() {
                    @Override
                    public Class<CityResult> getClazz() {
                        return CityResult.class;
                    }

                    @Override
                    public void onSuccess(CityResult res) {
                        showHotCities(res);
                    }

                    @Override
                    public void onError(String msg) {
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        // On error the grid is still rebuilt with no server cities, so the
                        // location entry alone stays selectable.
                        showHotCities(null);
                    }
                });
    }


    /**
     * 显示热点城市列表
     */
    private void showHotCities(CityResult res) {
        // The list is created once and cleared on each call, so a repeated load does not duplicate
        // entries.
        if (hotCities == null) {
            hotCities = new ArrayList<>();
        }
        hotCities.clear();
        // Each server item is mutated in place to type 2 with the hot-city layout, so the click
        // handler treats it as a hot city.
        if (res != null && res.getResult() != null && res.getResult().size() > 0) {
            for (CityItem city : res.getResult()) {
                city.setType(2);
                city.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                hotCities.add(city);
            }
        }
        //添加定位城市
        CityItem city = new CityItem();
        city.setType(1);
        city.setCityName(currentCityName);
        city.setViewType(R.layout.pub_identify_4_item_layout_location);
        // Inserted at the front after the loop: for example, five server cities give a list of six
        // with the location entry at index 0. Its name may be null until a fix is geocoded.
        hotCities.add(0, city);
        hotCityAdapter.setCities(hotCities);
        hideLoading();
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        searchIcon = (ImageView) findViewById(R.id.iv_search_icon);
        searchEdit = (EditText) findViewById(R.id.et_search);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        hotCityContainer = (LinearLayout) findViewById(R.id.ll_hot_city);
        hotCityList = (RecyclerView) findViewById(R.id.rv_hot_city);
        searchResultLayout = (RelativeLayout) findViewById(R.id.rl_search_result);
        searchResultList = (RecyclerView) findViewById(R.id.rv_search_result);
        noResultText = (TextView) findViewById(R.id.tv_no_result);
        // Cloning copies rootLayout's current constraints, including child visibility, as the base
        // that later toggles modify.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(searchIcon, () -> onSearchClick());
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false so default
                // editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索按钮
                    if (searchEdit != null) {
                        String query = searchEdit.getText().toString().trim();
                        // A query that is empty after trimming shows the hint toast and sends no
                        // request.
                        if (!StringUtils.isEmpty(query)) {
                            //隐藏软键盘
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(query);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same check as the keyboard search action, but this path leaves the soft keyboard open.
     */
    private void onSearchClick() {
        String query = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(query)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(query);
    }


    /**
     * 点击取消按钮
     */
    private void onCancelClick() {
        // Cancel works in two stages: while results are visible it returns to the hot-city grid
        // and clears the results and the query; otherwise it closes the activity.
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityContainer.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    /**
     * 模糊搜索城市
     */
    private void searchCity(String query) {
        // Old results are cleared before the request, but the panels switch only on success, so on
        // error the user stays on the current panel.
        showLoading();
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }
        WeatherApi
                .getInstance()
                .searchCityFuzzy(query, new HttpClient.Callback2<CityResult>() {
                    @Override
                    public Class<CityResult> getClazz() {
                        return CityResult.class;
                    }

                    @Override
                    public void onSuccess(CityResult res) {
                        // The switch happens even for an empty result; in that case the list is
                        // hidden and the no-result text shown instead.
                        constraintSet.setVisibility(hotCityContainer.getId(), View.GONE);
                        constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                        constraintSet.applyTo(rootLayout);
                        if (res != null && res.getResult() != null && res.getResult().size() > 0) {
                            searchResultList.setVisibility(View.VISIBLE);
                            noResultText.setVisibility(View.GONE);
                            searchResultAdapter.setCities(res.getResult());
                        } else {
                            searchResultList.setVisibility(View.GONE);
                            noResultText.setVisibility(View.VISIBLE);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        hideLoading();

                    }
                });
    }

    /**
     * 选中城市返回给Activity
     */
    private void finishWithResult(int type, int locationId, String name, String lat, String lon) {
        // The caller reads these extras; latitude and longitude are null for types 2 and 3, and
        // locationId is -1 for type 1.
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("locationId", locationId);
        data.putExtra("locationName", name);
        data.putExtra("latitude", lat);
        data.putExtra("longitude", lon);
        // Uses the fixed result code 5001 rather than RESULT_OK, so the caller must check for that
        // value.
        setResult(5001, data);
        finish();
    }

    /**
     * 显示权限提示弹窗
     */
    private void showPermissionTip() {
        // The dialog and its listener are created once and reused on later taps.
        if (permissionTipDialog == null) {
            permissionTipDialog = new LocationPermissionDialog();
            permissionTipDialog.setResultListener(new LocationPermissionDialog.ResultListener() {
                @Override
                public void onResult(boolean isComplete) {
                    // Only a completed dialog restarts locating; any other outcome does nothing,
                    // leaving the grid as it was.
                    if (isComplete) {
                        //重新请求定位
                        showLoading();
                        requestLocation();
                    }
                }
            });
        }
        // Skips showing when the fragment manager has been destroyed, since no transaction can run
        // on it.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Prevents adding the same dialog fragment a second time while it is already shown.
        if (permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        //尝试使用gps定位
        String provider = "";
        // Only enabled providers are listed; network is checked after GPS, so it is chosen
        // whenever both are enabled.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        // Kept in a field so onDestroy can unregister it; it also unregisters itself after the
        // first update, making the request a single fix.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {//位置改变
                if (location != null) {
                    String latitude = "latitude--->" + location.getLatitude();
                    String longitude = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // Zero minimum time and distance ask for the first fix as soon as it is available; the
        // listener removes itself once that fix arrives.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    @Override
    public void onDestroy() {
        // Removes the listener if a location request is still pending when the activity is
        // destroyed.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


    private void reverseGeocode(Location location) {
        if (location != null) {
            // Geocoder lookups block, so they run on an IO thread; the onSuccess and onFail
            // callbacks are delivered on the main thread and may touch the views.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                    return addresses;
                }

                @Override
                public void onFail(Throwable t) {
                    // A geocoding exception hides the loading indicator and shows the
                    // location-failed toast.
                    super.onFail(t);
                    hideLoading();
                    //获取定位失败
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    hideLoading();
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            String addressInfo = "address--->" + address.toString();
                            if (hotCities != null && hotCities.size() > 0) {
                                CityItem locationCity = hotCities.get(0);
                                // Updates only when the first grid item really is the location
                                // entry; otherwise the geocoded address is dropped.
                                if (locationCity != null && locationCity.getType() == 1) {
                                    // The city name is replaced only when a non-empty locality was
                                    // resolved, while the coordinates below are updated
                                    // separately.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        locationCity.setCityName(address.getLocality());//城市名称
                                        currentCityName = address.getLocality();
                                    }
                                    //经纬度
                                    try {
                                        // Address.getLatitude and getLongitude throw
                                        // IllegalStateException when the address has no
                                        // coordinates, hence the try block.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        locationCity.setmLatitude(latitude);
                                        locationCity.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // Passes a payload so only item 0 is rebound instead of
                                        // refreshing the whole grid.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // Returns after any non-null address, skipping the failure toast even
                            // when item 0 was not updated.
                            return;
                        }
                    }
                    //获取定位失败
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }


    /**
     * 插屏广告
     */
    private void showInterstitialAd() {
        // Loads only when the SDK reports itself enabled and an ad loader exists; the completion
        // callback takes no action.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            if (ServiceManager.getAdLoader() != null) {
                AlertBuilder alertBuilder = new AlertBuilder(this);
                alertBuilder.setDescription("clickTab_interaction");
                ServiceManager.getAdLoader().loadBannerAd(
                        alertBuilder,
                        new AdListeners.SplashAdListener() {
                            @Override
                            public void onFinished(boolean p0) {

                            }
                        });
            }
        }
    }


}
