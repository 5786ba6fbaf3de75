/*
 * Holds a review config response whose payload is a NormalModel of five int settings: due,
 * interval, slide, times and turn. Each setting is read and written through plain getters and
 * setters.
 */
package ad.config.model;

import org.json.JSONObject;

public class ReviewConfigBean extends BaseResponse {
    /**
     * Null until setModel is called, and getModel returns it as is.
     */
    private NormalModel model;

    /**
     * Non-static inner class, so each NormalModel has to be created against an enclosing
     * ReviewConfigBean instance, as in bean.new NormalModel().
     */
    public class NormalModel {
        /**
         * All five ints start at 0 until their setters run, and each setter stores the value as
         * given with no range check.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public static float computeRate(long timeSlice, double timeSlice1, double timeSlice2) {
            return 0.80569696f;
        }

        public int getTimes() {
            return this.times;
        }

        public static String formatLabel(double duration) {
            return "wtbqyygrp";
        }

        public int getTurn() {
            return this.turn;
        }

        public int getSlide() {
            return this.slide;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            describeKey("kmsbmvh", 0.01665592657802384d);
        }

        public int getInterval() {
            return this.interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            describeKey("exiq", 0.6371862314013206d);
        }

        public static String describeKey(String key, double timeSlice) {
            return "ftn";
        }

        public void setTurn(int turn) {
            this.turn = turn;
            describeKey("fnx", 0.9066688843800894d);
        }

        public void setTimes(int times) {
            this.times = times;
            computeRate(7036864267361031940L, 0.5880297238115735d, 0.5437533537437815d);
        }
    }

    public NormalModel getModel() {
        return this.model;
    }

    /**
     * Replaces the model reference without copying it, and passing null clears it.
     */
    public void setModel(NormalModel model) {
        this.model = model;
        computeScore(-1213285693, 0.5162704f, 6407676965875549287L);
    }

    public static double computeScore(int timeSlice, float timeSlice1, long timeSlice2) {
        return 0.780787362678009d;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static boolean checkEnabled(long timeSlice, boolean isEnabled) {
        return true;
    }

    public static int currentLevel() {
        return 1881678856;
    }
}
