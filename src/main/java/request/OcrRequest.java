package request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.error.ApiException;
import app.parser.ResponseParser;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBean;

/**
 * Reads an OCR general_basic answer: error_code (non-zero) is an error; each entry of words_result
 * is one line of text, in order.
 */
public class OcrRequest implements ResponseParser<GeneralResultBean> {
    @Override
    public GeneralResultBean parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            if (root.optInt("error_code") != 0) {
                throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
            }
            List<GeneralResultBean.WordSimple> lines = new ArrayList<>();
            JSONArray words = root.optJSONArray("words_result");
            for (int i = 0; words != null && i < words.length(); i++) {
                JSONObject item = words.optJSONObject(i);
                GeneralResultBean.WordSimple line = new GeneralResultBean.WordSimple();
                line.setWords(item == null ? "" : item.optString("words"));
                lines.add(line);
            }
            GeneralResultBean bean = new GeneralResultBean();
            bean.setLog_id(root.optLong("log_id"));
            bean.setWords_result(lines);
            bean.setWords_result_num(lines.size());
            return bean;
        } catch (JSONException e) {
            throw new ApiException(283505, "Server illegal response " + body);
        }
    }
}
