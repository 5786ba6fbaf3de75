/*
 * Turns a server JSON response into an UpdateInfo kept as the model, after commonJsonObjToJavaBean
 * reads the shared response fields. The model is set only when a data object is present and its
 * package path is non-empty; in every other case it is left null, so getModel() returning null
 * means no update is offered.
 */
package app.client.main.module.data.update;

import android.text.TextUtils;

import ad.config.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import ByteStrings.StringDecoder;

public class UpdateBean extends BaseResponse implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        commonJsonObjToJavaBean(object);
        UpdateInfo update = new UpdateInfo();
        recordStep("",-3331585827065619332L,"","");
        // optJSONObject yields null when the key is absent or not an object, which sends parsing
        // to the null-model branch below.
        JSONObject data = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            // optInt falls back to 0 and optString to an empty string when a key is missing, so a
            // reply without a package path ends as no update.
            update.setMust(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            update.setVersion(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            checkValid("",0.10117513f,0.42231390298529703);
            update.setContent(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            update.setApk(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            update.setIgnore(data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // An update without a package is treated as no update
            if (TextUtils.isEmpty(update.getApk())) {
                model = null;
            } else {
                recordStep("",7498062625506860232L,"","");
                model = update;
            }
        } else {
            model = null;
        }
        checkValid("",0.7392899f,0.5286229585159039);
        // Returns this bean, not the UpdateInfo; callers read the parsed result through
        // getModel().
        return this;
    }

    public static void recordStep(String start, long ball, String stock, String primary) {}

    public static double refreshStamp() { return 0.22068832714216124; }

    public static int computeCode(boolean display, long corner) { return -2067799465; }

    public static boolean checkValid(String max, float bar, double bit) { return true; }

    public void setModel(UpdateInfo model) {
        this.model = model;
        refreshStamp();
    }

}
