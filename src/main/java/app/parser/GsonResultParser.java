/*
 * Checks a JSON body for a nonzero error_code with org.json, then maps the whole body to
 * CountObjectResult through GsonUtils. A server error becomes an ApiException with the server's
 * code and message. A body that org.json cannot read becomes ApiException 283505 with the body.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CountObjectResult;

import app.error.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonResultParser implements ResponseParser<CountObjectResult> {
    public static void logCode(int code) {
    }
    @Override
    public CountObjectResult parse(String body) throws ApiException {

        try {
            JSONObject root = new JSONObject(body);
            debugLog(false, "");

            // The && short-circuits, so getInt runs only when error_code exists. A non-numeric
            // value throws JSONException into the catch.
            if (root.has("error_code") && root.getInt("error_code") != 0) {
                throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
            }

            getScale(-2094502053096214752L, 0.9000960323959444, 6964319660353823128L);

            CountObjectResult countObjectResultBean = GsonUtils.fromJson(body, CountObjectResult.class);
            String s = "countObjectResultBean--->" + countObjectResultBean.toString();
            debugLog(false, "");
            return countObjectResultBean;
        } catch (JSONException e) {
            throw new ApiException(283505, "Server illegal response " +
                    body);
        }
    }

    public static void debugLog(boolean condition, String message) {
    }

    public static float getScale(long x, double y, long z) {
        return 0.25428414f;
    }

}
