package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import app.weather.temperature.TemperatureMeasureActivity;
import app.weather.temperature.TemperatureResultActivity;
import app.weather.temperature.identify.temperature.city.search.SearchCityActivity;
import server.LocalServer;
import start.StartDriver;

/**
 * "Measure temperature" as feature 11 opens it: the scan page's measure button, then the result page,
 * which asks the backend stand-in for the weather of the place the phone's location names and shows
 * temperature, air pressure and humidity on their pages; the city search picks another place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherDataTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StartDriver driver;

    @Before
    public void startServer() {
        LocalServer.start();
        driver = new StartDriver(null, false);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** The scan page, its measure button, and the result page it leads to. */
    private Activity measure() throws Exception {
        Activity last = driver.runFrom(new Intent(app, TemperatureMeasureActivity.class),
                activity -> activity instanceof TemperatureMeasureActivity
                        && StartDriver.tap(activity, "tv_temprature_measure"), 10);
        assertTrue(String.valueOf(last), last instanceof TemperatureResultActivity);
        return last;
    }

    /** The three values as the result page's tabs show them: temperature, air pressure, humidity. */
    private static String[] shown(Activity result) {
        String temperature = text(result, "tv_temperature");
        StartDriver.tap(result, "rb_air_pressure");
        String pressure = text(result, "tv_air_pressure_value");
        StartDriver.tap(result, "rb_humidity");
        String humidity = text(result, "tv_humidity_value");
        StartDriver.tap(result, "rb_thermometer");
        return new String[]{text(result, "tv_area"), temperature, pressure, humidity};
    }

    private static String text(Activity activity, String id) {
        TextView view = (TextView) StartDriver.shown(activity, id);
        assertNotNull(id + " shown", view);
        return view.getText().toString();
    }

    /** The host's geocoder: a fix near Shanghai is in Shanghai. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (Math.hypot(latitude - 31.2304, longitude - 121.4737) > 0.5) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海");
            address.setLatitude(31.2304);
            address.setLongitude(121.4737);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void locatedPlaceShowsItsThreeValues() throws Exception {
        // the phone's location: permission granted, GPS on, a fix in Shanghai
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        Activity result = measure();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        Shadows.shadowOf(locations).simulateLocation(fix);
        StartDriver.settle();

        assertEquals("[上海, 9°C, 1018 hPa, Humidity 68%]", Arrays.toString(shown(result)));

        // another city, then the search's location row brings the located place back
        assertTrue(StartDriver.tap(result, "tv_change"));
        driver.follow(activity -> activity instanceof SearchCityActivity && StartDriver.tapText(activity, "北京"), 10);
        assertEquals("北京", text(result, "tv_area"));
        assertTrue(StartDriver.tap(result, "tv_change"));
        driver.follow(activity -> activity instanceof SearchCityActivity
                && ((ViewGroup) StartDriver.shown(activity, "rv_hot_city")).getChildAt(0).performClick(), 10);
        assertEquals("[上海, 9°C, 1018 hPa, Humidity 68%]", Arrays.toString(shown(result)));
    }

    @Test
    public void choosingAHotCityOrASearchedCityChangesTheValues() throws Exception {
        // no location permission: the page asks for its default place (Guangzhou)
        Activity result = measure();
        assertEquals("[广州, 22°C, 1012 hPa, Humidity 75%]", Arrays.toString(shown(result)));

        // a hot city from the server's list
        assertTrue(StartDriver.tap(result, "tv_change"));
        driver.follow(activity -> activity instanceof SearchCityActivity && StartDriver.tapText(activity, "北京"), 10);
        assertEquals("[北京, 3°C, 1021 hPa, Humidity 35%]", Arrays.toString(shown(result)));

        // the fuzzy search: a part of the name finds the city
        assertTrue(StartDriver.tap(result, "tv_area"));
        driver.follow(activity -> {
            if (!(activity instanceof SearchCityActivity)) {
                return false;
            }
            if (StartDriver.shown(activity, "rv_search_result") == null) {
                ((EditText) StartDriver.shown(activity, "et_search")).setText("杭");
                return StartDriver.tap(activity, "iv_search_icon");
            }
            return StartDriver.tapText(activity, "杭州");
        }, 10);
        assertEquals("[杭州, 11°C, 1019 hPa, Humidity 72%]", Arrays.toString(shown(result)));
    }

    @Test
    public void failedWeatherRequestShowsTheErrorAndMeasureAgainGoesBack() throws Exception {
        LocalServer.route("weather-forecast-contoller/index2", "broken");
        Activity result = measure();
        // the server's answer is an error: the page shows it in a toast and names no place
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Internal Server Error", toast.getText().toString());
        assertEquals("", text(result, "tv_area"));
        // "measure again" goes back to the scan page (asking it for an interstitial)
        assertTrue(StartDriver.tap(result, "tv_remeasure"));
        Activity again = driver.follow(null, 5);
        assertTrue(String.valueOf(again), again instanceof TemperatureMeasureActivity);
        assertTrue(again.getIntent().getBooleanExtra("loadInterAd", false));
        assertTrue(result.isFinishing());
    }
}
