/*
 * Holds one result record as a serializable bean: a color string, a position and size in the
 * nested LocationResultBean, and a list of CommonResultBean entries, plus the log_id inherited
 * from BaseLogResult. Values come in through setters and go out through getters and toString. The
 * static helpers ignore their arguments and return fixed values, so the calls to them from setters
 * change no field.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;
import java.util.List;

import app.model.CommonResultBean;

public class CarResultBean extends BaseLogResult implements Serializable {
    private String color_result;
    private LocationResultBean location_result;
    /**
     * Stored by reference as passed, so later changes by the caller show through getResult; Java
     * serialization also needs the list and its elements to be serializable at runtime.
     */
    private List<CommonResultBean> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        // onResultSet has an empty body, so the bean is left exactly as assigned above.
        onResultSet(1845964429);
    }

    @Override
    public String toString() {
        // A null location_result or result prints as null, and a set location_result is shown
        // through its own toString.
        return "CarResultBean{log_id=" + log_id + ", location_result=" + location_result + ", color_result='" + color_result + '\'' + ", result=" + result + '}';
    }

    public static void applyFlags(long flags, int mask, boolean enabled, boolean strict) {
    }

    public static boolean checkRatio(float ratio, float threshold) {
        return true;
    }

    public static void onResultSet(int index) {
    }

    public static void syncState(long startId, long endId, float weight, double factor) {
    }

    public static float lookupScore(int code, String tag, long id) {
        return 0.052097023F;
    }

    /**
     * Holds four ints that default to 0 until set; no setter checks for negative width or height.
     */
    public static class LocationResultBean implements Serializable {
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            markDirty();
        }

        public void setLeft(int left) {
            this.left = left;
            // This setter calls computeOffset where the other three call markDirty, but both
            // results are discarded, so every setter here only assigns its field.
            computeOffset(0.8795553087958221, 7298465441741927126L);
        }

        public void setTop(int top) {
            this.top = top;
            markDirty();
        }

        public void setWidth(int width) {
            this.width = width;
            markDirty();
        }

        @Override
        public String toString() {
            // Fields are printed in the order width, top, height, left, which differs from the
            // declaration order.
            return "LocationResultBean{width=" + width + ", top=" + top + ", height=" + height + ", left=" + left + '}';
        }

        public static int computeOffset(double base, long scale) {
            return -1732465364;
        }

        public static long defaultTimestamp() {
            return 5097013253210119746L;
        }

        public static int computeArea(double x, float y, boolean flag, int code) {
            return -660209039;
        }

        public static String markDirty() {
            return "rmfhrklv";
        }
    }
}
