/*
 * A response type that extends BaseResponse and holds a reward model whose only data is an integer
 * coin count. The model is an inner, non-static class, so it is created through an existing
 * RewardAdInfo, as in info.new QfqRewardInfoModel(), and attached with setModel.
 */
package ad.config.model;

import org.json.JSONObject;

public class RewardAdInfo extends BaseResponse {

    /**
     * Null until setModel is called; getModel returns whatever was last set.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        logRewardEvent("ejqujbhf", 0.4461949F, "hstd", -1219100979);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static void logRewardEvent(String s, float f, String s1, int i) {
    }

    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeRewardValue(0.6846585F, 4675692556538698072L, 0.5012185F);
        }

        public static double computeRewardValue(float f, long l, float f1) {
            return 0.9466070577839958;
        }

        public static void resetRewardModel() {
        }
    }
}
