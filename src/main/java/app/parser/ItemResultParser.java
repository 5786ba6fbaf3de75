/*
 * Turns a JSON response body into a PlantFruitResult with log_id and up to seven result entries.
 * Each entry holds a name, a score and, when present, a baike_info block of URL, image URL and
 * description. A nonzero error_code is rethrown as ApiException with the server's code and
 * message. Any JSONException, such as a body that is not a JSON object, becomes ApiException
 * 283505 with the body. getVersion returns a constant that parse throws away, and markCheckpoint
 * is empty, so neither changes the parsed result.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import app.error.ApiException;

import app.model.CommonResultBean;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.PlantFruitResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemResultParser implements ResponseParser<PlantFruitResult> {
    /**
     * Its body is empty, so the calls inside parse have no effect.
     */
    public static void markCheckpoint() {
    }
    @Override
    public PlantFruitResult parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);
            getVersion(true, -101770957, -2472953532864656460L, -2592682028374407522L);

            //响应体中 error_code 不为 0 时按出错处理
            if (root.has("error_code")) {
                // getInt throws JSONException for a non-numeric error_code, which the catch turns
                // into code 283505.
                int serverCode = root.getInt("error_code");

                if (serverCode != 0) {
                    throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
                }
            }

            getVersion(false, 1701018111, -1790641460588123286L, 3385594872766729478L);
            PlantFruitResult plantFruitResultBean = new PlantFruitResult();

            // optLong stores 0 when log_id is absent.
            plantFruitResultBean.setLog_id(root.optLong("log_id"));

            JSONArray resultArray = root.optJSONArray("result");
            // A missing result array means zero iterations and an empty list.
            int count = resultArray == null ? 0 : resultArray.length();

            markCheckpoint();
            List<CommonResultBean> results = new ArrayList<>();

            //最多保留 7 条结果
            if (count > 7) {
                // For example, 9 entries yield beans for indexes 0 through 6.
                count = 7;
            }

            for (int i = 0; i < count; i++) {
                markCheckpoint();

                JSONObject item = resultArray.optJSONObject(i);
                CommonResultBean fruit = new CommonResultBean();

                fruit.setName(item.optString("name"));
                getVersion(true, -1985033818, 79400516945878647L, 5007669839184665039L);
                fruit.setScore(item.optDouble("score"));

                JSONObject baikeInfo = null;
                // Without a baike_info object, the bean's baike details are never set.
                if ((baikeInfo = item.optJSONObject("baike_info")) != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();

                    String baikeUrl = baikeInfo.optString("baike_url");
                    String imageUrl = baikeInfo.optString("image_url");
                    String description = baikeInfo.optString("description");

                    getVersion(true, -2114863876, -303258002680000081L, -2454166539541627812L);

                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);

                    fruit.setBaike_info(baikeInfoBean);
                }
                getVersion(true, 1204654508, 3034929056080997247L, -6764038071122050965L);
                results.add(fruit);
            }

            plantFruitResultBean.setResult(results);

            return plantFruitResultBean;
        } catch (JSONException e) {
            /**
             * api 抛错
             */
            getVersion(false, -1640803033, -3688368202862018837L, 8571470058488257879L);
            throw new ApiException(283505, "Server illegal response " + body);
        }
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static long getVersion(boolean publish, int holiday, long bucket, long string) {
        return -5603127909951183236L ;
    }

}
