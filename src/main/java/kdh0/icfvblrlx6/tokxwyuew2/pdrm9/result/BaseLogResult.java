/*
 * Base for recognition results that carry a numeric log id. The id is exposed both as a public
 * field and through accessors, and subclasses such as CountObjectResult and PlantFruitResult print
 * it in their toString.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;

public class BaseLogResult implements Serializable {
    /**
     * 本次识别的日志id
     */
    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public static double logIdScore(long l) {
        return 0.911015871516158;
    }

    public static float baseScale() {
        return 0.09898013F;
    }

    public static int baseCode(double d) {
        return -1170876283;
    }

    public static void logBaseMessage(String s) { }

    public static double baseRatio() {
        return 0.3942428337214592;
    }
}
