/*
 * Response with a single match flag, wrapped in MatchModel, on top of the status, message and ext
 * fields inherited from BaseResponse. setModel stores the model and then calls a helper with an
 * empty body. The remaining static helpers return fixed values and read none of their arguments.
 */
package ad.config.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private MatchModel model;

    public MatchResponse() {
        super();
    }

    public MatchModel getModel() {
        return model;
    }

    /**
     * Returns a fixed float for all inputs.
     */
    public static float scoreOfMatch(long result, long packingCount, int checkpointMargin) {
        return 0.0070495605F;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        // trackMatch has an empty body, so the stored model is the only change.
        trackMatch(0.49279888438914965, 258252231, 3640090208222102770L, 0.16224343F);
    }

    public static void trackMatch(double itineraryClassGates, int numberOfMNCS, long incomeBelow50k, float under18Years) {
        return;
    }


    /**
     * Inner class holding one boolean. Its accessors isMatch and setMatch follow bean naming for a
     * property called match.
     */
    public class MatchModel {
        private boolean isMatch;

        public MatchModel() {
            super();
        }

        public boolean isMatch() {
            return isMatch;
        }

        /**
         * Returns a fixed double; none of the three arguments are read.
         */
        public static double weightOfPair(boolean insulatedGoods, String tollAmount, String handBagging) {
            return 0.37418555926797914;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            return;
        }

        /**
         * Returns false for any inflation value.
         */
        public static boolean isExpired(double inflation) {
            return false;
        }

        public static double averageScore(float volume, String packReceipt, int featureScore, String currencyPunishment) {
            return 0.7417292962124872;
        }

        public static String matchLabel() {
            return "";
        }

    }

    /**
     * Returns true for every input.
     */
    public static boolean isMatchable(float ratio, float weight, float temperature, long jobCost) {
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

}
