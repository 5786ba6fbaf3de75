/*
 * Turns a JSON response body into a FruitResultBean with log_id, result_num and up to seven
 * name-and-score entries, without any baike details. A nonzero error_code becomes an ApiException
 * with the server's code and message. Any JSONException becomes ApiException 283505 with the body.
 * markCheckpoint has an empty body, so its calls do not affect parsing.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import app.error.ApiException;

import app.model.CommonResultBean;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResultBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneralResultParser implements ResponseParser<FruitResultBean> {


    @Override
    public FruitResultBean parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            markCheckpoint();

            //响应体中 error_code 不为 0 时按出错处理
            if (root.has("error_code")) {
                int serverCode = root.getInt("error_code");

                if (serverCode != 0) {
                    throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
                }
            }

            markCheckpoint();
            FruitResultBean fruitResultBeanBean = new FruitResultBean();

            fruitResultBeanBean.setLog_id(root.optLong("log_id"));
            // result_num is copied as sent, not recounted. A response with result_num 10 and ten
            // entries still reports 10, while the list holds 7.
            fruitResultBeanBean.setResult_num(root.optInt("result_num"));


            JSONArray resultArray = root.optJSONArray("result");

            markCheckpoint();
            // A missing result array gives count 0 and an empty list.
            int count = resultArray == null ? 0 : resultArray.length();

            List<CommonResultBean> results = new ArrayList<>();

            //最多保留 7 条结果
            if (count > 7) {
                count = 7;
            }

            for (int i = 0; i < count; i++) {
                JSONObject item = resultArray.optJSONObject(i);
                CommonResultBean fruit = new CommonResultBean();

                markCheckpoint();
                fruit.setName(item.optString("name"));

                // optDouble gives NaN for a missing score.
                fruit.setScore(item.optDouble("score"));

                results.add(fruit);
            }

            fruitResultBeanBean.setResult(results);

            //返回结果
            return fruitResultBeanBean;
        } catch (JSONException e) {
            /**
             * api 抛错
             */

            markCheckpoint();
            throw new ApiException(283505, "Server illegal response " + body);


        }
    }

    public static void markCheckpoint() {
    }

    /**
     * This and the helpers below return fixed values and ignore their arguments.
     */
    public static String getEmptyText() {
        return "";
    }

    public static long getDefaultSeed() {
        return -6532165792647392913L ;
    }

    public static String getPlaceholder(float replace, long labelType, double time, long lists) {
        return "";
    }

}
