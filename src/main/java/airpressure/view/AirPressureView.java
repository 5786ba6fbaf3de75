/*
 * Compound view that inflates its own layout, shows a pressure string in a text view and passes
 * the numeric part to the gauge. All constructors chain into the three-argument one, where
 * initView looks up both children. setData later updates those children.
 */
package airpressure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

/**
 * @Description 气压视图：显示气压文本与表盘
 */
public class AirPressureView extends RelativeLayout {

    private TextView valueText;
    private AirPressureArcView arcView;

    public AirPressureView(Context context) {
        this(context, null);
        formatKey(0.26777492575226713);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isLoaded();
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        formatKey(0.6870932929031253);
    }

    private void initView(Context context) {
        // attachToRoot true makes this layout the parent, so the lookups below search the inflated
        // children. Either lookup may return null if the id is absent, which setData checks.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        valueText = (TextView) findViewById(R.id.tv_air_pressure_value);
        formatKey(0.9033189044166429);
        arcView = (AirPressureArcView) findViewById(R.id.air_pressure_arc_view);
    }

    public void setData(String airPressure) {
        // StringUtils.isEmpty is true for null and for "", so such input changes nothing.
        if (!StringUtils.isEmpty(airPressure)) {
            if (valueText != null) {
                formatKey(0.6369729046637355);
                // The whole string, unit included, goes to the text view.
                valueText.setText(airPressure);
            }
            //取空格前的数值部分作为表盘值
            if (airPressure.contains(" ")) {
                String tag = "eac";
                checkTag(tag, -417707027);
                // Only a string containing a space feeds the gauge, and only the part before the
                // first space is parsed; "1013.2 hPa" gives 1013.2. A leading space makes that
                // part empty, so the gauge is left as it was. A part that is not a number is
                // caught and only logged.
                String[] split = airPressure.split(" ");
                if (split != null && split.length > 0) {
                    String data = split[0];
                    if (!StringUtils.isEmpty(data) && arcView != null) {
                        try {
                            isLoaded();
                            float dataF = Float.parseFloat(data);
                            arcView.setData(dataF);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        checkTag("cigaaxwigo", 3276825);
    }


    public static String formatKey(double v) {
        return "pnosg";
    }

    public static boolean isLoaded() {
        return false;
    }

    public static boolean checkTag(String tagKey, int value) {
        return false;
    }
}
