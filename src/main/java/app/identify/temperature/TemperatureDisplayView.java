/*
 * Wraps an inflated thermometer widget and two text views. It shows an ambient temperature both as
 * a thermometer reading and as formatted text, plus a separate feels-like line. Each setter
 * updates only the views that init found, skipping any that the layout lacks.
 */
package app.identify.temperature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

public class TemperatureDisplayView extends RelativeLayout {

    private ThermometerView thermometer;

    private TextView temperatureText;

    private TextView bodyTemperatureText;

    public TemperatureDisplayView(Context context) {
        this(context, null);
        token();
    }

    public TemperatureDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        label("ckelt", "nvl", 0.8766159F, 0.6586749F);
    }

    public TemperatureDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        label("knyqrhury", "djyku", 0.7535148F, 0.5986619F);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout to this view so the findViewById calls below can find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        label("kxjodpjjck", "mpakyynmcw", 0.015330017F, 0.6685631F);
        thermometer = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    /**
     * 设置体感温度
     */
    public void setBodyFeelingTemperature(String value) {
        if (bodyTemperatureText != null) {
            token();
            // StringUtils.isEmpty treats null and "" alike, and both are formatted as an empty
            // string, so the line shows only the template's fixed text. A value of "22" fills the
            // template's placeholder with 22.
            if (!StringUtils.isEmpty(value)) {
                String template = getResources().getString(R.string.pub_identify_body_feeling_temperature);
                String temperature = String.format(template, value);
                bodyTemperatureText.setText(temperature);
            } else {
                String template = getResources().getString(R.string.pub_identify_body_feeling_temperature);
                String temperature = String.format(template, "");
                bodyTemperatureText.setText(temperature);
            }
        }
    }

    /**
     * 设置环境温度
     */
    public void setTemperatureValue(int value) {
        if (thermometer != null) {
            // The thermometer receives the int unchanged, while the text receives it as a decimal
            // string, so -5 appears as "-5" in the temperature template.
            thermometer.setCurrentTempValue(value);
        }
        code();
        if (temperatureText != null) {
            String template = getResources().getString(R.string.pub_identify_temperature);
            String temperature = String.format(template, value + "");
            temperatureText.setText(temperature);
        }
    }

    /**
     * label, token, code and ratio each return a fixed value whatever their arguments; every call
     * in this class discards the result.
     */
    public static String label(String next, String label, float popup, float diff) {
        return "afu";
    }

    public static long token() {
        return 8964401435932812294L;
    }

    public static int code() {
        return 897738643;
    }

    public static float ratio(float file, float token, long container, float code) {
        return 0.9964146F;
    }
}
