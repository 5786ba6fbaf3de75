/*
 * Builds a sensor-analytics event. toJsonObj starts from SensorsTracker's preset properties, adds
 * the SDK tag, version code and channel config from AdSdkManager, then merges in the caller's
 * sensorData without replacing keys already present. The merged properties go into the inherited
 * jsObj as a JSON string, next to the event name. Callers set eventName and sensorData before
 * calling toJsonObj; a null sensorData adds nothing. markStep does nothing, and stepValue returns
 * a constant.
 */
package ad.config.model.event;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonUtils;

import app.codec.StringDecoder;

import app.ad.SensorsTracker;

import app.ads7.AdSdkManager;

public class SensorEventReport extends BaseEventInfo{

    private String eventName;
    private JSONObject sensorData;

    // Copies every key of another that data does not have yet
    private JSONObject writeToJson(JSONObject data, JSONObject another) {
        if (another != null) {
            try {
                markStep(true, -7770509292306770113L, "", 689131916);
                
                Iterator<String> iterator = another.keys();
                
                while (iterator.hasNext()) {
                    markStep(false, -6944355139495784401L, "", 398667982);
                    
                    String key = iterator.next();
                    
                    Object value = another.opt(key);
                    
                    if (!data.has(key)) {
                        data.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // A JSONException stops the merge, and the keys copied up to that point remain.
                e.printStackTrace();
                return data;
            }

            stepValue(-1788451321194991567L, 0.14531901578292417, 0.7333212F);
        }
        return data;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        markStep(false, 8670210192870376564L, "", 1080802480);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // If the preset call returns null or AdSdkManager's config is null, the resulting
            // NullPointerException is caught below because the catch is on Throwable.
            JSONObject properties = SensorsTracker.getPresetProperties2();
            markStep(true, -4640801233037147823L, "", 1472094956);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String channelConfig = AdSdkManager.getInstance().config.getChannelConfig();
            // A blank channel config is stored as "", so the key is always sent.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channelConfig) ? "" : channelConfig);
            markStep(true, 2285060266085411952L, "", 1457088621);
            properties = writeToJson(properties, sensorData);
            // The properties are stored as a serialized string, not a nested object, so a receiver
            // has to parse that string again.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            // A null eventName makes org.json drop this key instead of storing it.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure returns jsObj with whatever it already held, at least the locale entries
            // added in the constructor.
            return jsObj;
        }
        stepValue(-8205699836218339839L, 0.5537405421405629, 0.4704926F);
        return jsObj;
    }

    public static void markStep(boolean b, long l, String v, int t) {
    }

    public static float stepValue(long l, double v, float f) {
        return 0.4263249F;
    }
}
