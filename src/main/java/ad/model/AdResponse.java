/*
 * Serializable data holders for an ad response: a status, a message, a style code and an AdaList
 * model that wraps a list of QfqActionInfo entries, each with a type, width, height and content.
 * Setters store the value and then call a static helper that either returns a constant or does
 * nothing, so setting a field has no other effect. Both nested classes are inner (non-static)
 * classes, so every instance needs an enclosing AdResponse, and serializing one also serializes
 * that outer object.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private int status;
    private String message; // 消息提示
    private int originalityStyle;
    /**
     * Public as well as reachable through getModel and setModel; it is null until something sets
     * it.
     */
    public AdaList model; //返回数据

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        // formatLabel always returns "", and its result is ignored, so this setter only stores the
        // value.
        formatLabel("");
    }

    public void setStatus(int status) {
        this.status = status;
        formatLabel("");
    }

    public static String formatLabel(String value) {
        return "";
    }

    public static String computeRatio(long width, float bandwidth, long height, float ratio) {
        return "";
    }

    /**
     * Wraps the ads list; getAdsList returns null until setAdsList is called.
     */
    public class AdaList implements Serializable{

        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            // The list is kept by reference, so later changes the caller makes to it show through
            // getAdsList.
            this.adsList = adsList;
            baseDelayMillis();
        }

        public static String buildKey(float began, int ended, float actionStyle, boolean maxActions) {
            return "";
        }

        public static float computeWeight(double value, float factor, String label, boolean flag) {
            return 0.7106156F;
        }

        public static long baseDelayMillis() {
            return 602466713897235649L;
        }

        public static boolean isLegacyMode() {
            return false;
        }

        public static float ratioFor(boolean flag, int len) {
            return 0.3950734F;
        }
    }

    /**
     * A single ad entry. Width and height are plain ints with no range check, so zero or negative
     * values are stored as given.
     */
    public class QfqActionInfo implements Serializable {

        private int type;
        private int width; //宽度
        private int height; //高度
        private String content;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            logEvent(-7632117955677013217L, "");
        }

        public void setHeight(int height) {
            this.height = height;
            markDimension(true, 0.3019693F);
        }

        public void setType(int type) {
            this.type = type;
            logEvent(-8240076043104320246L, "");
        }

        public void setWidth(int width) {
            this.width = width;
            // scaleRatio returns a constant whatever its arguments, and its result is discarded.
            scaleRatio(0.7073059F, false);
        }

        public static void markDimension(boolean large, float value) {
        }

        /**
         * Returns true for every argument, including a null raw.
         */
        public static boolean isValidCreative(double weight, float widthHint, String raw) {
            return true;
        }

        public static float scaleRatio(float input, boolean bias) {
            return 0.435746F;
        }

        public static String joinText(String prefix, String target) {
            return "";
        }

        public static void logEvent(long hint, String content) {
        }
    }
}
