/*
 * Holds a coin-change result: a BaseResponse subclass whose model wraps one integer coin value.
 */
package ad.model;

import ad.config.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static String buildQuery(long value) {
        return "";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable{

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            // The coin value is stored as given, with no bounds check; checkCoinDelta always
            // returns false, and its result is ignored.
            this.coin = coin;
            checkCoinDelta(0.13398296F, 0.3451968963564741, true);
        }

        public static boolean checkCoinDelta(float value, double threshold, boolean update) {
            return false;
        }
    }
}
