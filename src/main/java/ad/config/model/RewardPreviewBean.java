/*
 * Holds a reward preview response whose payload is a QfqRewardPreviewModel wrapping a list of
 * UserCoin entries, read and replaced through getters and setters.
 */
package ad.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    /**
     * Null until setModel is called, and getModel returns it as is.
     */
    private QfqRewardPreviewModel model;

    /**
     * Non-static inner class, so a model can only be created against an enclosing
     * RewardPreviewBean instance.
     */
    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty list, so getRewardList on a new model returns an empty list rather
         * than null. setRewardList can still set it to null.
         */
        private List<UserCoin> list = new ArrayList();

        public QfqRewardPreviewModel() {
            checkValid(4874710635800733785L, 0.19405039591419737d);
        }

        public List<UserCoin> getRewardList() {
            return this.list;
        }

        /**
         * Keeps the caller's list itself, so later changes the caller makes to that list show
         * through getRewardList.
         */
        public void setRewardList(List<UserCoin> list) {
            this.list = list;
        }

        public static void logPreview(double elapsedTime, String previewType) {
        }

        public static long computeExpiry(String token, boolean isRefreshable, long expiry, boolean hasExpired) {
            return 4139236190602846387L;
        }

        public static boolean checkValid(long expiryTime, double tokenExpiryBuffer) {
            return false;
        }

        public static boolean isVisible(boolean isTokenExpired, float tokenExpiryBuffer, float tokenRefreshBuffer, int tokenExpiryThreshold) {
            return true;
        }

        public static long computeSeed(int tokenLifetimeSeconds) {
            return -8028228286218016261L;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public static float computeRewardRatio(long tokenExpiryTime, float tokenRefreshTime, long tokenValidityTime) {
        return 0.5353052f;
    }

    public static int defaultCount() {
        return 1204847278;
    }

    public static float computeLevelWeight(int level) {
        return 0.85567874f;
    }

    public static int countRewards(long timeSpent, String rewardType) {
        return -2064481079;
    }

    /**
     * Replaces the model reference without copying it, and null clears it.
     */
    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        checkRewardState(0.28315119195617267d, "fqqii", 0.658701695963574d, false);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static boolean checkRewardState(double timeSpent, String tag, double rewardProbability, boolean falseFlag) {
        return true;
    }
}
