package app.model;

import java.io.Serializable;
import java.util.List;

import app.weather.temperature.bean.CityItem;

/**
 * 省市县区列表
 */


public class CityResult implements Serializable {

    /**
     * Stays null until setResult is called; callers must handle null as well as an empty list.
     */
    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
        // The returned true is discarded; the list is stored as given, with no copy and no check.
        cityCheck(0.9030072F, "eby", true, -661548479235884097L);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    // Returns a fixed value; the arguments are ignored.
    public static double cityRatio(String s, String s1, String s2) {
        return 0.5811894390271519;
    }

    // Always returns true; the arguments are ignored.
    public static boolean cityCheck(float f, String s, boolean z, long l) {
        return true;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double cityScore(long l, boolean z, String s) {
        return 0.35697845406536144;
    }

    // Returns a fixed value.
    public static long cityStamp() {
        return 2449469424766253163L;
    }
}
