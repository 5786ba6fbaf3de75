package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ApiException;
import app.parser.ResponseParser;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.BankCardInfo;

/**
 * Reads an OCR bankcard answer (the card scan's parser, named so by its caller): error_code
 * (non-zero) is an error; the fields stand in "result". No result gives null.
 */
public class AdConfig2 implements ResponseParser<BankCardInfo> {
    @Override
    public BankCardInfo parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            if (root.optInt("error_code") != 0) {
                throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
            }
            JSONObject result = root.optJSONObject("result");
            if (result == null) {
                return null;
            }
            BankCardInfo info = new BankCardInfo(result.optString("bank_card_number"), result.optString("valid_date"),
                    BankCardInfo.BankCardType.fromCode(result.optInt("bank_card_type")),
                    result.optString("bank_name"), result.optString("holder_name"));
            info.setLog_id(root.optLong("log_id"));
            return info;
        } catch (JSONException e) {
            throw new ApiException(283505, "Server illegal response " + body);
        }
    }
}
