/*
 * Holds the inherited log id plus a list of CommonResultBean entries. The list is stored by
 * reference and stays null until setResult is called. toString prints the id first, then the list.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;
import java.util.List;

import app.model.CommonResultBean;

public class PlantFruitResult extends BaseLogResult implements Serializable {

    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setResult( List<CommonResultBean> result) {
        this.result = result;
        markPlantResultChanged(false, false, -622177456);
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static int plantCode(int i) {
        return 1405474072;
    }

    public static int markPlantResultChanged(boolean changed, boolean flag, int count) {
        return 1758960689;
    }
}
