/*
 * Copies the top-level entries of a JSONObject into a map of strings, which toSortedMap then
 * reorders by key through StringComparator.
 */
package app.util6;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapper {

    /**
     * Each value goes through optString, so numbers and booleans become text: a key n holding 1
     * maps to the string 1. Only top-level keys are read, and a nested object is stored as its
     * JSON text. A null json throws.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        stubIntWithArgs(4813243692197397073L, 0.50591284f, "jdboc");
        while (keys.hasNext()) {
            String key = keys.next();
            stubIntWithArgs(3138266151193754719L, 0.5141925f, "");
            map.put(key, json.optString(key));
        }
        stubIntWithArgs(3572197803114309086L, 0.7654635f, "");
        return map;
    }

    /**
     * Returns null, not an empty map, when the object has no keys. Otherwise keys are ordered by
     * StringComparator, so keys b and a come out as a, then b.
     */
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> raw = toStringMap(json);
        stubInt();
        if (raw == null || raw.isEmpty()) {
            stubIntWithArgs(4408350248572776063L, 0.9868403f, "");
            return null;
        }
        Map<String, String> sorted = new TreeMap<>(new StringComparator());
        sorted.putAll(raw);
        return sorted;
    }

    /**
     * Orders keys by String.compareTo, which is case-sensitive, so B sorts before a. The private
     * constructor limits creation to JsonMapper.
     */
    public static class StringComparator implements Comparator<String> {
        private StringComparator() {
            stubVoid(0.46357143F, true, 299747034, -5098531830881865646L);
        }

        @Override
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }

        public static void stubVoid(float stub1, boolean stub2, int stub3, long stub4) {
        }

        public static int stubInt(float stub1) {
            return -322188262;
        }

        public static void stubVoidWithArgs(int stub1, String stub2, float stub3, long stub4) {
        }

        public static int stubIntWithLongs(long stub1, long stub2, double stub3) {
            return 992915743;
        }

        public static void stubVoidWithFlag(String stub1, boolean stub2) {
        }
    }

    public static int stubIntWithArgs(long stub1, float stub2, String stub3) {
        return 83081244;
    }

    public static int stubInt() {
        return -566230638;
    }

}
