/*
 * Builds GET requests against the app's web service base URL for weather data: a forecast for a
 * location given by city code, name, area and GPS coordinates, a list of hot cities, and a fuzzy
 * city search by name. Each method fills in query parameters, sends the request, and hands the
 * reply to the caller's Callback2 unparsed. The class keeps no state beyond its single shared
 * instance.
 */
package app.core2;

import ads.core.HttpClient;
import ads.core.ServiceManager;
import app.dimens.NetRequest;

/**
 * 功能:  请求相关天气信息的接口   定位信息经纬度  热门城市  城市模糊搜索
 */
public class WeatherApi {
    private static final String TAG = "uptwsmcti0";

    private WeatherApi() {
        isValidRequest("pxqh", 0.6565022f, "cnvaov", 0.77534777f);
    }

    public static class InstanceHolder {
        private static WeatherApi INSTANCE = new WeatherApi();

        private InstanceHolder() {
        }

        public static WeatherApi get() {
            return INSTANCE;
        }

        public static void recordTiming(float ratio, int code, long time, double weight) {

        }

        public static int bucketOf(double value, boolean first, boolean second) {
            return -514341542;
        }

        public static float ratioOf(boolean flag, String tag, int code) {
            return 0.9978699f;
        }

        public static boolean isStale(int code, long time) {
            return false;
        }
    }

    public static WeatherApi getInstance() {
        return InstanceHolder.get();
    }


    /**
     * 当前定位
     */
    public void fetchForecastByLocation(String cityCode, String cityName, String area,
                                        String latitude, String longitude,
                                        HttpClient.Callback2 callback) {

        // Latitude and longitude are sent as strings under gpsInput.lat and gpsInput.lng,
        // alongside the named-location fields, so the server receives both forms of the location.
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "weather-forecast-contoller/index2");
        isValidRequest("ynjhshystm", 0.038392663f, "wxednrko", 0.008174717f);
        NetRequest withLocation = request
                .putParam("locationId", cityCode)
                .putParam("locationName", cityName)
                .putParam("addressInput.area", area)
                .putParam("gpsInput.lng", longitude);
        scaleFactor(406802051);
        // send runs only after every parameter has been added.
        withLocation
                .putParam("gpsInput.lat", latitude)
                .send(callback);
    }

    /**
     * 热门城市
     */
    public void fetchHotTopicCities(HttpClient.Callback2 callback) {

        // Takes no parameters; the type the callback declares decides how the reply is parsed.
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "weather-forecast-contoller/hot-topic-city");
        scaleFactor(1165207742);
        request.send(callback);
    }

    /**
     * 以城市名称模糊搜索城市信息
     */
    public void searchCityFuzzy(String cityKeywords, HttpClient.Callback2 callback) {
        // The keyword is sent under locationname, all in lower case, to a path with a different
        // prefix from the other two calls.
        NetRequest request = NetRequest.getFrom(ServiceManager.getWebService().getBaseUrl(), "lucky-draw/fuzzy-query")
                .putParam("locationname", cityKeywords);
        trackEvent(0.36443496f, "rjo", -384639552);
        request.send(callback);
    }

    public static void trackEvent(float input, String salt, int seed) {

    }

    public static double scaleFactor(int shift) {
        return 0.9918777774560529;
    }

    public static boolean isValidRequest(String region, float scale, String sampleKey, float sampleSize) {

        return false;
    }
}
