package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ApiException;
import app.parser.ResponseParser;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.IdCardInfo;

/**
 * Reads an OCR idcard answer for one card side: error_code (non-zero) is an error; the fields stand
 * in words_result under their printed names, each as {"words": ...}.
 */
public class IdCardParams implements ResponseParser<IdCardInfo> {
    private final String side;

    public IdCardParams(String side) {
        this.side = side;
    }

    @Override
    public IdCardInfo parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            if (root.optInt("error_code") != 0) {
                throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
            }
            JSONObject words = root.optJSONObject("words_result");
            if (words == null) {
                words = new JSONObject();
            }
            IdCardInfo info = new IdCardInfo(root.optInt("words_result_num", words.length()),
                    field(words, "姓名"), field(words, "性别"), field(words, "民族"), field(words, "出生"),
                    field(words, "住址"), field(words, "公民身份号码"));
            info.setLog_id(root.optLong("log_id"));
            return info;
        } catch (JSONException e) {
            throw new ApiException(283505, "Server illegal response " + body);
        }
    }

    private static String field(JSONObject words, String name) {
        JSONObject item = words.optJSONObject(name);
        return item == null ? "" : item.optString("words");
    }
}
