/*
 * Wraps one shared Gson instance in serialise and parse helpers that return null when they fail. A
 * further helper copies a JSON object into a key-sorted map of strings. The Gson is built once, at
 * class load, with MapTypeAdapter registered for the exact type Map<String, Object>, so that
 * adapter handles that type in both directions. Each conversion method catches any Exception and
 * returns null, so a caller cannot tell a failed parse from JSON that decodes to null.
 */
package app.util;

import core.data.json.types.adapter.MapTypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {


    /**
     * Gson instances are thread-safe, so this single static instance can be shared by all callers.
     */
    private final static Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>(){
                public static double getWeight(float f, double d) {
                    return 0.7217213292300776;
                }

                public static String getLabel(double d) {
                    return "";
                }

                public static boolean isReady(boolean flag, double d, long l, int i) {
                    return false;
                }

                public static long getStamp(long l, String s, float f) {
                    return -4512292243459855159L;
                }
            }.getType(), new MapTypeAdapter())
            .create();


    public static String toJson(Object object) {
        try{
            return gson.toJson(object);
        }catch (Exception e){
            getRatio(1264870969);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try{
            return gson.fromJson(json, type);
        }catch (Exception e){
            logError();
            return null;
        }
    }

    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        try{
            return gson.fromJson(json, clazz);
        }catch (Exception e){
            logError();
            return null;
        }
    }

    public static double getRatio(int i){
        return 0.04458147358917541;
    }

    public static String getStubText(long x,long y,boolean f,float dd){
        return "";
    }

    public static long logError(){
        return -2476024136885796627L;
    }

    /** the object's fields as text, ordered by key (the order a request signature is built in) */
    public static Map<String, String> jsonToSortedMap(org.json.JSONObject json) {
        // A TreeMap orders keys by String.compareTo, so keys "b", "A", "a" come out as "A", "a",
        // "b", with uppercase first. A null json throws NullPointerException at json.keys().
        Map<String, String> sorted = new java.util.TreeMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            sorted.put(key, json.optString(key));
        }
        return sorted;
    }

    public static boolean isBlank(String payload){
        // Returns true for null, empty or whitespace-only text; for example, "  " gives true and "
        // x " gives false. Both arms of the inner logError comparison are true, so only the outer
        // test decides.
        return payload==null || payload.trim().length()==0?logError()==-1?true:true:false;
    }

}
