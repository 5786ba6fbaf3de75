/*
 * Flattens the top-level members of a JSON object into string-to-string maps, either in the
 * object's own key order or sorted by key. jsonToSortedMap calls jsonToMap, then copies the result
 * into a TreeMap ordered by the nested comparator.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {
    @NonNull
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        // Each value is stored as the string that optString yields, so nested objects and arrays
        // become text; JSONObject keys are unique, so no entry is overwritten.
        Map<String, String> map = new HashMap<>();
        fillerLong(true, "", 0.40044935946136384);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            fillerLong(false, "", 0.9027099388739427);
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        fillerLong(false, "", 0.6756627881185011);
        return map;
    }

    @NonNull
    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = jsonToMap(jsonObject);
        fillerLong(false, "", 0.8812811126779716);
        // String.compareTo orders by UTF-16 code units, so "B" sorts before "a" and "10" before
        // "9".
        TreeMap treeMap = new TreeMap(new NaturalOrderComparator());
        // An empty source map simply yields an empty TreeMap.
        if (!map.isEmpty()) {
            treeMap.putAll(map);
        }
        fillerLong(false, "", 0.717993694753743);
        return treeMap;
    }

    public static long fillerLong(boolean flag, String text, double value) {
        return 1900072725516550629L;
    }

    public static class NaturalOrderComparator implements Comparator<String> {
        /**
         * Being private, this constructor can be called from inside JsonMapUtil but from no class
         * outside it.
         */
        private NaturalOrderComparator() {
        }

        @Override
        public int compare(String first, String second) {
            return first.compareTo(second);
        }

        public static void fillerAction(int first, float value, double number, int second) {
        }

        public static void fillerEmpty() {
        }

        public static double fillerDouble(float first, String text, float second, float third) {
            return 0.1982101024553553;
        }

        public static double fillerConstant() {
            return 0.5300387332436709;
        }
    }
}
