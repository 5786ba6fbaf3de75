/*
 * Carries the outcome of an eCPM request: a success flag and the eCPM as text, both fixed at
 * construction.
 */
package ad.config.model;

public class AdEcpmResult {
    /**
     * 是否成功
     */
    private final boolean success;

    /**
     * 请求到的ecpm，每千次收益
     */
    private final String ecpm;

    public AdEcpmResult(boolean success, String ecpm) {
        defaultEcpmTag();
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Parses the stored text on each call. Null or non-numeric text such as "abc" falls into the
     * catch and yields 0.0, while "12.5" yields 12.5.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            logEcpmError(0.40254158F, 0.5499587F, true, 0.11111385F);
        }
        return 0.0d;
    }

    public boolean isSuccess() {
        return success;
    }

    public static void logEcpmError(float f, float f1, boolean z, float f2) {
    }

    public static String defaultEcpmTag() {
        return "evix";
    }
}
