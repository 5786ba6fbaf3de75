/*
 * Response whose model holds a user id, a new-member flag and a time string, alongside the status,
 * message and ext fields inherited from BaseResponse. The model class QfqUserInfoModel is inner
 * and Serializable. Its setters call static helpers that return fixed values and drop them,
 * leaving the assignment as the only effect.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    private QfqUserInfoModel model;

    public UserInfoResponse() {
        super();
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Returns a fixed int for every input.
     */
    public static int memberCode(boolean loyaltyPrice, int networkPass) {
        return 1750901803;
    }

    /**
     * Returns the same int whatever the three arguments.
     */
    public static int userScore(double kilometrage, String minutesWalk, double taxPreference) {
        return 419056317;
    }


    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Stored as a raw string; nothing here parses it as a time.
         */
        private String time;

        public QfqUserInfoModel() {
            super();
        }

        public String getId() {
            return id;
        }

        /**
         * Returns a fixed long; its four arguments are never read.
         */
        public static long userHash(int deductedToll, String timeTill, String itemForXero, boolean energyScore) {
            return -6184034948743935866L;
        }

        /**
         * The parameter is named uniqueId; it is stored into id after userHash, whose result is
         * dropped.
         */
        public void setId(String uniqueId) {
            userHash(-51611994, "", "", false);
            this.id = uniqueId;
            return;
        }

        public static String emptyTime() {
            return "";
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public static int memberFlag(boolean seatAvailability) {
            return 1768382550;
        }

        /**
         * emptyTime returns the empty string, which is discarded, so isNewMember is set exactly to
         * the argument.
         */
        public void setNewMember(boolean isNewMember) {
            emptyTime();
            this.isNewMember = isNewMember;
            return;
        }

        /**
         * Returns the empty string for any slot and flag.
         */
        public static String labelOf(String flightSlotTime, boolean roomAvailability) {
            return "";
        }

        public static String labelFor(String personCapacity, int forLocation, float addressPackage) {
            return "";
        }

        public String getTime() {
            return time;
        }

        /**
         * memberFlag returns a constant that is ignored, and time keeps the caller's string,
         * including null.
         */
        public void setTime(String time) {
            memberFlag(false);
            this.time = time;
            return;
        }

    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }
}
