/*
 * Wraps an inflated layout holding a humidity TextView and a WaveProgressView. setHumidityData
 * shows the given string through a formatted string resource and, when the string contains "%",
 * also drives the wave's percent from the number before it.
 */
package app.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class HumidityView extends RelativeLayout {

    private TextView humidityValue;
    private WaveProgressView waveView;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        waveView = findViewById(R.id.drop_view);
        humidityValue = findViewById(R.id.tv_humidity_value);
    }

    /**
     * A null or empty string changes neither the text nor the wave.
     */
    public void setHumidityData(String humidityStr) {
        if (humidityValue != null) {
            if (!StringUtils.isEmpty(humidityStr)) {
                // The whole string, including any "%", is passed as the format argument.
                humidityValue.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), humidityStr));
            }
        }
        if (StringUtils.isEmpty(humidityStr)) {
            return;
        }
        // Strings without "%" update only the text, e.g. "65" changes the label but leaves the
        // wave where it was.
        if (humidityStr.contains("%") && getContext() != null) {
            int index = humidityStr.indexOf("%");
            if (index != -1) {
                // Only the part before the first "%" is parsed, e.g. "65%" gives 65 and "65.5%" gives
                // 66; a non-numeric prefix leaves the wave as it is.
                String value = humidityStr.substring(0, index);
                if (!StringUtils.isEmpty(value)) {
                    try {
                        int progressValue = Math.round(Float.parseFloat(value));
                        // The rounded value is passed on without any range check here, e.g. "120%"
                        // sends 120.
                        waveView.setPercent(progressValue);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
    }

}
