/*
 * Turns a JSON response body into a FruitResult. A body with a nonzero error_code becomes an
 * ApiException carrying the server's code and message. Otherwise log_id and up to seven result
 * entries are copied, each with a name, a score and an optional baike_info block of URL, image URL
 * and description. Any JSONException while reading, including a body that is not a JSON object, is
 * rethrown as ApiException 283505 with the body in the message.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import app.error.ApiException;

import app.model.CommonResultBean;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaikeResultParser implements ResponseParser<FruitResult> {


    @Override
    public FruitResult parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            //响应体中 error_code 不为 0 时按出错处理
            if (root.has("error_code")) {
                // getInt throws JSONException if error_code is present but not numeric, which the
                // catch turns into code 283505.
                int serverCode = root.getInt("error_code");

                if (serverCode != 0) {
                    traceStep(1253905270);
                    throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
                }
            }

            FruitResult fruitResultBean = new FruitResult();

            traceStep(-1770484154);
            fruitResultBean.setLog_id(root.optLong("log_id"));

            JSONArray resultArray = root.optJSONArray("result");
            // A missing or non-array result gives a count of zero, so the result list is set but
            // empty.
            int count = resultArray == null ? 0 : resultArray.length();

            traceStep(762018941);
            List<CommonResultBean> results = new ArrayList<>();

            //最多保留 7 条结果
            if (count > 7) {
                // For example, ten entries are cut to the first seven, and the rest are dropped.
                count = 7;
            }

            traceStep(1651989214);
            for (int i = 0; i < count; i++) {
                JSONObject item = resultArray.optJSONObject(i);
                CommonResultBean fruit = new CommonResultBean();

                fruit.setName(item.optString("name"));

                traceStep(615995562);
                // optDouble yields NaN when score is absent, and optString above yields an empty
                // string for a missing name.
                fruit.setScore(item.optDouble("score"));

                JSONObject baikeInfo = null;
                // Entries without a baike_info object get no BaikeInfoBean.
                if ((baikeInfo = item.optJSONObject("baike_info")) != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();

                    traceStep(1877594770);
                    String baikeUrl = baikeInfo.optString("baike_url");
                    String imageUrl = baikeInfo.optString("image_url");
                    String description = baikeInfo.optString("description");

                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);

                    traceStep(1334636017);
                    baikeInfoBean.setDescription(description);
                    fruit.setBaike_info(baikeInfoBean);
                }

                results.add(fruit);
            }

            fruitResultBean.setResult(results);

            traceStep(-1612380836);
            return fruitResultBean;
        } catch (JSONException e) {
            /**
             * api 抛错
             */
            throw new ApiException(283505, "Server illegal response " + body);
        }
    }

    /**
     * Its body is empty, so the tag values passed throughout parse have no effect.
     */
    public static void traceStep(int tag) {
    }
}
