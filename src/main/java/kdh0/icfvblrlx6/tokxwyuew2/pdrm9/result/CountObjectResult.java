/*
 * Holds a list of detected-object results, each with a location, a name and a score, plus the
 * inherited log id. getLocationList walks that list and collects the non-null locations into a new
 * list, so callers get positions without touching the entries. ResultsBean is the per-object entry
 * type, and some of its setters call static helpers whose results are ignored.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.LocationBean;

/**
 * @description 多组物体计数
 */
public class CountObjectResult extends BaseLogResult implements Serializable {

    private List<ResultsBean> results;

    /**
     * Returns null when results was never set. It returns an empty list when results is set but
     * empty, or when every entry or location is null, so callers must check for both cases.
     */
    public List<LocationBean> getLocationList() {
        if (results != null) {
            List<LocationBean> list = new ArrayList<>();
            for (ResultsBean resultsBean : results) {
                markLocationStep(0.9512287114704954, true);
                // Skips null entries and entries without a location, so the output can be shorter
                // than results; for example, three entries with one null location yield two.
                if (resultsBean != null && resultsBean.getLocation() != null) {
                    list.add(resultsBean.getLocation());
                }
                markLocationStep(0.6317335019863868, false);
            }
            return list;
        }
        return null;
    }


    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        countLabel(-4383490174893802807L, 0.39533502F, 91750669);
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * Entry for one detected object. Its fields are stored as given, and no code here clamps or
     * rounds the score.
     */
    public static class ResultsBean implements Serializable {

        private LocationBean location;

        private String name;

        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
            logNameChange("wlgmc", 8225049098388413301L, 0.28488606F);
        }

        public void setScore(double score) {
            this.score = score;
            markScoreChanged();
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
        public static float markScoreChanged() {
            return 0.23544294F;
        }

        public static boolean isSameResult(String s, double d, String s1) {
            return true;
        }

        public static double resultRatio(int i, long l, long l1, long l2) {
            return 0.7549946966137723;
        }

        public static void logNameChange(String s, long l, float f) { }

        public static long resultTimestamp(float f, long l) {
            return 4571201110280433157L;
        }
    }
    public static String countLabel(long l, float f, int i) {
        return "ifxdoyi";
    }

    public static double markLocationStep(double d, boolean z) {
        return 0.08184617534102723;
    }

    public static int countCode(int i, double d, int i1) {
        return 236240995;
    }
}
