/*
 * Models an ad-list response made of a status code, a time value, a message and a list of
 * QfqAdInfo entries. Each entry holds a type, title, URL, banner, content, width and height.
 * Fields are filled only through setters; this class does no JSON parsing itself and does not
 * extend BaseResponse. Setters call checkFlag or validateField, which return false for every
 * input, and the results are discarded.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    /**
     * List of ad entries stored by reference; null until setModel is called.
     */
    private List<QfqAdInfo> model;
    private int status;
    /**
     * The field name starts with an uppercase letter, and its accessors are getQTime and setQTime.
     */
    private int QTime;
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Returns false for any input and reads none of its arguments.
     */
    public static boolean checkFlag(String travelFeedback, float monthlySpend, long couponToken) {
        return false;
    }

    public void setMessage(String message) {
        // The false result of checkFlag is ignored, so message is always assigned.
        checkFlag("", 0.33730203F, -7505632209607691344L);
        this.message = message;
        return;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        checkFlag("", 0.047566175F, 6967990868356193476L);
        this.model = model;
        return;
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        checkFlag("", 0.3993497F, -8440203528857949938L);
        this.QTime = QTime;
        return;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        checkFlag("", 0.693622F, -3046996121439348152L);
        this.status = status;
        return;
    }



    /**
     * 广告信息
     */
    public class QfqAdInfo implements Serializable {
        /**
         * Ad kind as an int. No values are defined or checked here, and it defaults to 0.
         */
        private int type;
        private String title;
        private String url;
        private String banner;
        private String content;
        /**
         * Width and height default to 0, and their setters accept any int, including negatives.
         */
        private int width;
        private int height;

        public QfqAdInfo(){

        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            validateField("", 1793519607, true, 0.03741168176963561);
            this.type = type;
            return;
        }

        /**
         * Returns false for any arguments, including the literal label passed by setWidth.
         */
        public static boolean validateField(String stationName, int departureTime, boolean riderCount, double feeTotal) {
            return false;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            // formatTitle's empty result is dropped, so the title is stored exactly as passed.
            formatTitle(true);
            this.title = title;
            return;
        }


        /**
         * Returns the empty string whatever the flag.
         */
        public static String formatTitle(boolean emissionFee) {
            return "";
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            validateField("", 1183377851, true, 0.16697614672061434);
            this.content = content;
            return;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            validateField("", 1348721763, false, 0.08710219755341941);
            this.url = url;
            return;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            // The banner string is stored with no format or null check.
            this.banner = banner;
            return;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            validateField("let", 834051655, false, 0.3640441883420441);
            this.width = width;
            return;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            return;
        }

    }

}
