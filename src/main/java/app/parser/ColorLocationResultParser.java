/*
 * Turns a JSON response body into a CarResultBean holding log_id, a color_result string, an
 * optional location box and up to seven result entries. A nonzero error_code becomes an
 * ApiException carrying the server's code and message. Any JSONException while reading becomes
 * ApiException 283505 with the body. Each entry gets a name, a score and a year, plus an optional
 * baike_info block. The calls to isValid, random and getDefaultTimestamp return fixed values that
 * parse throws away, so they do not change the result.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import app.error.ApiException;

import app.model.CommonResultBean;

import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CarResultBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车辆
 * 颜色
 * 位置
 *
 */

public class ColorLocationResultParser implements ResponseParser<CarResultBean> {


    @Override
    public CarResultBean parse(String body) throws ApiException {
        try {
            JSONObject root = new JSONObject(body);

            isValid(0.6350277917734731);

            //响应体中 error_code 不为 0 时按出错处理
            if (root.has("error_code")) {
                // A non-numeric error_code makes getInt throw, and the catch turns that into
                // 283505.
                int serverCode = root.getInt("error_code");

                if (serverCode != 0) {
                    throw new ApiException(root.optInt("error_code"), root.optString("error_msg"));
                }
            }

            CarResultBean carResultBean = new CarResultBean();

            carResultBean.setLog_id(root.optLong("log_id"));

            random(-1332770227262114113L, -7357579113286348086L, 235918286337119544L, -3807643345399813317L);

            // optString stores an empty string when color_result is absent.
            carResultBean.setColor_result(root.optString("color_result"));


            JSONArray resultArray = root.optJSONArray("result");
            int count = resultArray == null ? 0 : resultArray.length();

            random(2131735755127167346L, 939948738841421167L, -8206502523535681839L, 8359746393234538038L);

            List<CommonResultBean> results = new ArrayList<>();


            //处理车辆位置信息
            JSONObject location_result = null;
            // Without a location_result object, no LocationResultBean is set on the result.
            if ((location_result = root.optJSONObject("location_result")) != null) {
                getDefaultTimestamp();
                CarResultBean.LocationResultBean locationResultBean = new CarResultBean.LocationResultBean();

                // Each coordinate defaults to 0 through optInt when missing. For example, a box
                // with only width 40 gets height, left and top of 0.
                int width     = location_result.optInt("width");
                int height    = location_result.optInt("height");
                int left      = location_result.optInt("left");

                random(-4542903053550280218L, -8427001731353596410L, -2035541764759949390L, 2821967419600186959L);

                int top       = location_result.optInt("top");


                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                locationResultBean.setLeft(left);

                random(-2850742993433114102L, -8936455817000343187L, -6797252375876972563L, 4082451577743199781L);

                locationResultBean.setTop(top);

                carResultBean.setLocation_result(locationResultBean);
            }

            random(-6633969803189063928L, -6669793647758904518L, -8621372579774520304L, 3215892323817061216L);


            //最多保留 7 条结果
            if (count > 7) {
                // The cap is applied after count is read, so an array of 12 entries yields exactly
                // 7 beans, in array order.
                count = 7;
            }

            for (int i = 0; i < count; i++) {
                JSONObject item = resultArray.optJSONObject(i);
                CommonResultBean fruit = new CommonResultBean();
                getDefaultTimestamp();
                fruit.setName(item.optString("name"));

                fruit.setScore(item.optDouble("score"));
                // Unlike score, year is read as a string, which is empty when absent.
                fruit.setYear(item.optString("year"));

                JSONObject baikeInfo = item.optJSONObject("baike_info");
                isValid(0.6488445568941329);
                // Only entries that carry a baike_info object get a BaikeInfoBean.
                if (baikeInfo != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();

                    String baikeUrl = baikeInfo.optString("baike_url");
                    String imageUrl = baikeInfo.optString("image_url");

                    random(-3121677944898479551L, 8458242219338505284L, -51120016850796946L, 8984613017834194589L);

                    String description = baikeInfo.optString("description");

                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    getDefaultTimestamp();
                    fruit.setBaike_info(baikeInfoBean);
                }

                results.add(fruit);
            }

            random(-6512757320102870887L, 5278909731426627141L, 2220795990185427308L, 291508411151843523L);

            carResultBean.setResult(results);


            return carResultBean;
        } catch (JSONException e) {
            isValid(0.740467266032518);

            throw new ApiException(283505, "Server illegal response " + body);
        }
    }

    /**
     * Returns false whatever its argument.
     */
    public static boolean isValid(double diffCount) {
        return false;
    }

    /**
     * Returns a fixed constant.
     */
    public static long getDefaultTimestamp() {
        return -6435031040727274528L ;
    }

    /**
     * Returns true whatever the arguments, and parse ignores the result.
     */
    public static boolean random(long maxLength, long isItem, long isPublish, long typeParam) {
        return true;
    }

}
