package request;

import org.json.JSONException;
import org.json.JSONObject;

import api.error.ApiError;
import app.module.identify.bean.api.TransformResult;

/**
 * Reads a Tencent Cloud face-transform answer ({"Response": {...}}): the result picture, or the
 * error the service names.
 */
public class RequestToken {
    public TransformResult parse(String body) throws ApiError {
        try {
            JSONObject response = new JSONObject(body).getJSONObject("Response");
            JSONObject error = response.optJSONObject("Error");
            if (error != null) {
                throw new ApiError(error.optString("Code"), error.optString("Message"));
            }
            return new TransformResult(response.optString("ResultUrl"), response.optString("ResultImage"),
                    response.optString("RequestId"));
        } catch (JSONException e) {
            throw new ApiError("InvalidResponse", "Server illegal response " + body);
        }
    }
}
