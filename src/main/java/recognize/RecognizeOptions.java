package recognize;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ApiException;
import app.parser.ResponseParser;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBeanBaidu;

/**
 * Reads the general-object recognition answer (id 13): an error_code other than 0 is an error,
 * otherwise the body is the result list.
 */
public class RecognizeOptions implements ResponseParser<GeneralResultBeanBaidu> {

    @Override
    public GeneralResultBeanBaidu parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            if (root.has("error_code") && root.getInt("error_code") != 0) {
                throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
            }
            return GsonUtils.fromJson(body, GeneralResultBeanBaidu.class);
        } catch (JSONException e) {
            throw new ApiException(283505, "Server illegal response " + body);
        }
    }
}
