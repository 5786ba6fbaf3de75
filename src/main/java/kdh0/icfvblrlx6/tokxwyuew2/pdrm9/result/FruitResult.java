/*
 * Stores a list of CommonResultBean entries and a separate result_num count, alongside the
 * inherited log_id. The count is set on its own and is never compared with the list size. Each
 * setter assigns its field and then calls onFieldChanged, which returns a fixed float that the
 * setters drop.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;
import java.util.List;

import app.model.CommonResultBean;

public class FruitResult extends BaseLogResult implements Serializable {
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
        // The float returned here is discarded, so only the assignment above has any effect.
        onFieldChanged(true, false, 0.9264392177166028, 0.8928528F);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        onFieldChanged(true, true, 0.09360851643793622, 0.9187936F);
    }

    public static float onFieldChanged(boolean flag, boolean enabled, double ratio, float weight) {
        return 0.12395346F;
    }

    public static float resolveThreshold(boolean strict, boolean enabled) {
        return 0.34818065F;
    }

    public static String formatCode(int code, int count, String prefix, String suffix) {
        return "bqrscptbww";
    }

    public static long computeHash(long seed, double factor, boolean reversed) {
        return -4429099749687488443L;
    }

    public static float checkValid(boolean strict) {
        return 0.73180413F;
    }
}
