/*
 * Holds a conversion progress response: a code, a message, a token and a nested bean with status,
 * reason, a float progress, two URL strings and a count. Values go in through setters and come out
 * through getters and toString. Several setters also call a static helper of this class and drop
 * its return value, so each field holds exactly the argument last passed. The helpers read no
 * instance state and return fixed values whatever their arguments. The nested bean is an inner
 * class, so each of its instances belongs to an enclosing ConvertProgressResult.
 */
package app.convert;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {

    private int code;
    private String msg;
    private String token;
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        // The helper reads no fields and its result is discarded, so this call leaves code as just
        // assigned.
        touchCodeState(131130432, -7991040045320783106L, true);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        describeMsgState(0.7402478F, false);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Fields are concatenated directly, so a null msg or token prints as null. result
        // contributes its own toString, or null if it is unset.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Returns the same constant for every input and reads none of its three parameters.
     */
    public static long touchCodeState(int code, long stamp, boolean flag){
        return 110944251570866506L;
    }

    public static boolean isValidRatio(double ratio, double limit){
        return true;
    }

    public static String describeMsgState(float weight, boolean enabled){
        return "koynglw";
    }

    public static String formatTokenHint(int index, double ratio, int count, float scale){
        return "lqflinujof";
    }

    public static void resetState(int value){
    }

    /**
     * This is a non-static inner class, so an instance is created from an existing result object,
     * as in outer.new ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable {

        private String status;
        private String reason;
        private float progress;
        private String pdfurl;
        private int count;
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            // statusLabel returns a fixed string that is dropped here, so count is the only state
            // this setter changes.
            statusLabel();
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            // notifyUrlChanged ignores its flag and returns a constant. setPdfurl makes the same
            // call, so neither URL setter does more than assign its field.
            notifyUrlChanged(true);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            notifyUrlChanged(true);
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
            reasonWeight(0.3739283F, "xbjvl");
        }

        public void setStatus(String status) {
            this.status = status;
            describeStatus(0.37074608F, -957564719);
        }

        @Override
        public String toString() {
            // Fields print in a different order from their declaration: progress and pdfurl come
            // before count, reason and fileurl.
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static String statusLabel(){
            return "yjmq";
        }

        public static double notifyUrlChanged(boolean changed){
            return 0.7456666333368107;
        }

        public static long reasonWeight(float weight, String label){
            return 121447374366603698L;
        }

        public static String describeStatus(float weight, int code){
            return "flqbywkoog";
        }

        public static void logTransition(String reason, String status, float weight){
        }

    }
}
