package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import airpressure.view.AirPressureView;
import app.humidity.HumidityView;
import app.identify.temperature.TemperatureDisplayView;
import app.interceptor.HeaderInterceptor;
import app.model.WeatherResponse;
import server.LocalServer;

/**
 * The weather answer for a place, read into the app's WeatherResponse and shown on the three
 * gauges the way the result page's fragments pass the values on. (The result page itself and the
 * app's request path are still staged; see the weather report.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherDataTest {
    private static String base;
    private static OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        base = LocalServer.start();
        client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    private static WeatherResponse weather(String... params) throws Exception {
        HttpUrl.Builder url = HttpUrl.get(base + "weather-forecast-contoller/index2").newBuilder();
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        try (Response response = client.newCall(new Request.Builder().url(url.build()).get().build()).execute()) {
            Gson gson = new Gson();
            return gson.fromJson(gson.fromJson(response.body().string(), JsonObject.class).get(""), WeatherResponse.class);
        }
    }

    /** The three values as the page shows them: temperature, air pressure, humidity. */
    private static String[] shown(WeatherResponse weather) {
        Context context = RuntimeEnvironment.getApplication();
        TemperatureDisplayView temperature = new TemperatureDisplayView(context);
        AirPressureView pressure = new AirPressureView(context);
        HumidityView humidity = new HumidityView(context);
        temperature.setTemperatureValue(Integer.parseInt(weather.getResult().getTemperature()));
        temperature.setBodyFeelingTemperature(weather.getWeatherFacts().getData().getCondition().getRealFeel());
        pressure.setData(weather.getResult().getAir_press());
        humidity.setHumidityData(weather.getResult().getHumidity());
        return new String[]{
                ((TextView) temperature.findViewById(R.id.tv_temperature)).getText().toString(),
                ((TextView) pressure.findViewById(R.id.tv_air_pressure_value)).getText().toString(),
                ((TextView) humidity.findViewById(R.id.tv_humidity_value)).getText().toString()};
    }

    @Test
    public void locatedPlaceShowsItsThreeValues() throws Exception {
        // the result page's own default coordinates (used without a location fix)
        WeatherResponse here = weather("gpsInput.lat", "22.99657", "gpsInput.lng", "113.32713");
        assertEquals("广州", here.getResult().getCity());
        String[] values = shown(here);
        assertEquals("22°C", values[0]);
        assertEquals("1012 hPa", values[1]);
        assertEquals("Humidity 75%", values[2]);
        assertEquals(3, here.getResult().getIndex().size());
    }

    @Test
    public void choosingAnotherCityChangesTheValues() throws Exception {
        // what the page asks for after a city is picked in the search: its id and name
        WeatherResponse city = weather("locationId", "101010100", "locationName", "北京");
        assertEquals("101010100", city.getLocationId());
        String[] values = shown(city);
        assertEquals("3°C", values[0]);
        assertEquals("1021 hPa", values[1]);
        assertEquals("Humidity 35%", values[2]);
    }
}
