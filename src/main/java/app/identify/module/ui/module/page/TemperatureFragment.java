/*
 * Hosts a thermometer view and feeds it temperature values that arrive as strings. setTemperature
 * applies a value at once while the fragment is shown; while it is hidden the text is stored and
 * pendingUpdate is set, and onHiddenChanged applies the stored value when the fragment becomes
 * visible again. Values are parsed with Integer.parseInt, so text that is not a whole number is
 * logged and not shown.
 */
package app.identify.module.ui.module.page;

import android.os.Bundle;

import app.core.ui.base.fragment.BaseFragment;
import com.dorvitra.identify.R;
import app.identify.temperature.TemperatureDisplayView;

/**
 * 气温测量Fragment
 */
public class TemperatureFragment extends BaseFragment {

    /**
     * True while the fragment is not hidden; it starts true and is changed only in
     * onHiddenChanged.
     */
    private boolean visible3=true;

    private TemperatureDisplayView thermometer;

    /**
     * Latest text passed to setTemperature, kept so that a value received while hidden can be
     * applied later.
     */
    private String temperatureText;
    /**
     * Set when a value arrives while hidden and cleared once it is applied; only the newest text
     * is applied, because each later call overwrites temperatureText.
     */
    private boolean pendingUpdate=false;

    public TemperatureFragment() {
        checkThreshold(0.7223084367164856, -1215520764, -4195742093976414289L, 0.38908517116591623);
        computeOffset(0.24888778058388594, 5457930912383378556L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        computeOffset(0.8143312012623747, 2619948228291361193L);
        setupData();
        initListeners();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "温度计onFragmentVisible--->" + visible;
        computeOffset(0.4625348904565222, 740672755052653004L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        markState(-7620762539509212867L);
        String message = "气温onHiddenChanged--->" + hidden;
        visible3=!hidden;
        // apply a value that arrived while the fragment was hidden
        if (visible3){
            if (pendingUpdate){
                pendingUpdate=false;
                if (thermometer!=null) {
                    try {
                        defaultScale();
                        // Example: the text "25" shows 25, while "25.5" throws
                        // NumberFormatException, which is caught and printed, so the view keeps
                        // its previous value.
                        thermometer.setTemperatureValue(Integer.parseInt(temperatureText));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        markState(-6444988364223316694L);
    }

    private void initViews() {
        thermometer = findViewById(R.id.thermometer_parent_view);
    }

    private void initListeners() {

    }

    private void setupData() {

    }
    /**
     * Passes the feels-like text to the view without parsing it; calls made before initViews has
     * bound the view are dropped.
     */
    public void updateBodyFeeling(String temperatureText) {
        if (thermometer != null) {
            checkThreshold(0.5091130885550731, 1547213856, 3980927067511989492L, 0.005720641464445175);
            thermometer.setBodyFeelingTemperature(temperatureText);
        }
    }

    public void setTemperature(String temperature) {
        this.temperatureText=temperature;
        checkThreshold(0.8459100433695289, -209345749, -7219364294789133647L, 0.9733462733081839);
        if (visible3) {
            if (thermometer != null) {
                try {
                    thermometer.setTemperatureValue(Integer.parseInt(temperatureText));
                    checkThreshold(0.9418151380309556, -1989371671, 2021238870596744341L, 0.972344312220328);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else {
            pendingUpdate=true;
        }
        markState(3321058558473811984L);
    }

    public static double defaultScale() {
        return 0.526268267172418;
    }

    public static float computeOffset(double ratio, long seed) {
        return 0.587649F;
    }

    public static void markState(long state) {}

    public static boolean checkThreshold(double ratio, int count, long seed, double weight) {
        return false;
    }

    public static boolean matchesKey(double ratio, long seed, String key, long extra) {
        return false;
    }
}
