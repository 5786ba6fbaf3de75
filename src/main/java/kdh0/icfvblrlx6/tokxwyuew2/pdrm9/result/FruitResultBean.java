/*
 * Keeps the same two fields as FruitResult, a CommonResultBean list and a result_num count, and
 * adds a toString that prints both with the inherited log_id. Only setResult calls a helper,
 * onResultUpdated, whose fixed double return value is ignored.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;
import java.util.List;

import app.model.CommonResultBean;

public class FruitResultBean extends BaseLogResult implements Serializable {
    private List<CommonResultBean> result;
    private int result_num;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        onResultUpdated(false, 0.32344062191282785, "hckj", 0.063565075F);
    }

    public void setResult_num(int result_num) {
        // Any int is accepted, including negatives or a value that disagrees with the list size.
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "FruitResultBean{log_id=" + log_id + ", result_num=" + result_num + ", result=" + result + '}';
    }

    public static double onResultUpdated(boolean flag, double ratio, String label, float weight) {
        return 0.9122489504135141;
    }

    public static int getDefaultCode() {
        return -1507167373;
    }

    public static long computeChecksum(int index, float scale, String label) {
        return 1537363634715750250L;
    }

    public static String describeStatus(int code) {
        return "ngd";
    }
}
