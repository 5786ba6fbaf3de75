/*
 * Wraps a list of GeneralResult entries and a result_num count, and reads and updates only the
 * first element of the list. getMaxData, setCuriousIndex and setOriginFilePath each check that the
 * list is non-null and non-empty before touching element 0, so before setResult they return null
 * or do nothing. The static helpers called along the way return fixed values that are discarded.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBeanBaidu extends BaseLogResult implements Serializable {
    private List<GeneralResult> result;
    private int result_num;

    /**
     * No entries are compared: a list of three returns its first entry, and a null or empty list
     * returns null.
     */
    public GeneralResult getMaxData() {
        GeneralResult generalResult = null;
        if (result != null && result.size() > 0) {
            computeThreshold(1926426717, 0.032186806F, 0.17830557F, 0.47031462F);
            generalResult = result.get(0);
        }
        return generalResult;
    }

    public List<GeneralResult> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Only the first entry changes; a missing list or a null first element makes the call do
     * nothing.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            GeneralResult generalResult = result.get(0);
            if (generalResult != null) {
                buildFilePrefix();
                generalResult.setCuriousIndex(curiousIndex);
            }
        }
    }

    public void setOriginFilePath(String fileName) {
        // Null or zero-length names are skipped, but a name of only spaces still passes because
        // this check does not trim.
        if (!StringUtils.isEmpty(fileName)) {
            if (result != null && result.size() > 0) {
                computeThreshold(1621452251, 0.6787906F, 0.8927127F, 0.12304324F);
                GeneralResult generalResult = result.get(0);
                if (generalResult != null) {
                    generalResult.setOriginFilePath(fileName);
                }
            }
        }
    }

    public void setResult(List<GeneralResult> result) {
        this.result = result;
        normalizeIndex(0.08724621122418186);
    }

    public void setResult_num(int result_num) {
        // The count is stored as given and is never checked against result.size().
        this.result_num = result_num;
        trackScale(0.7395479F);
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{result_num=" + result_num + ", result=" + result + ", log_id=" + log_id + '}';
    }

    public static double normalizeIndex(double val) {
        return 0.7141614235396258;
    }

    public static String buildFilePrefix() {
        return "fobxvghnvf";
    }

    public static double computeThreshold(int code, float level, float base, float factor) {
        return 0.47651007128236733;
    }

    public static void trackScale(float value) {
    }
}
