/*
 * Holds one battery reading, which BatteryMonitor's parser fills and its merge updates field by
 * field. The text getters format stored raw values with decoded patterns under the default locale.
 * Capacity starts at -1 so that BatteryMonitor.completeStatus fills it on first use, and level
 * stays 0 because the parser never sets it.
 */
package battery;

import android.os.BatteryManager;

import java.util.Locale;

import app.system.ByteStringDecoder;

public class BatteryStatus {

    /**
     * Set to 7 in the static initializer. With STATE_CHARGING (6), these are the states
     * BatteryMonitor gives its two state-only actions and leaves out of field merging.
     */
    public static int STATE_DISCHARGING;
    public static int STATE_CHARGING = 6;

    /**
     * 电池容量
     */
    private double level;

    /**
     * 电池容量百分比
     */
    private float percent;

    /**
     * 电池全容量
     */
    private int capacity;

    /**
     * 剩余电池容量
     */
    private int chargeCounter;

    /**
     * 状态 充电 ， 放电 等
     */
    private int state;

    /**
     * USB 充电仍是 交流充电
     */
    private int plugType = BatteryManager.BATTERY_PLUGGED_USB;

    /**
     * 温度
     */
    private int temperature = 275;

    /**
     * 电压
     */
    private int voltage;

    /**
     * 规格
     */
    private String technology;

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        BatteryStatus.scaleValue(0.522669F);
    }

    public int getChargeCounter() {
        return chargeCounter;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
        BatteryStatus.refresh(true, 0.20944172F, 0.21911647640736043);
    }

    /**
     * Plug types 3 through 7 each get their own decoded label. Any other value, including the
     * default BATTERY_PLUGGED_USB, gets the default label.
     */
    public String getPlugTypeName() {
        String batteryPlugged = "";
        switch (plugType) {
            case 3:
                BatteryStatus.scaleValue(0.43587214F);
                batteryPlugged = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                batteryPlugged = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                BatteryStatus.refresh(true, 0.60062593F, 0.8045174367051494);
                batteryPlugged = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                batteryPlugged = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                BatteryStatus.scaleValue(0.13533747F);
                batteryPlugged = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                batteryPlugged = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return batteryPlugged;
    }

    /**
     * Voltage 4236 and temperature 275 render as 4.236 and 27.5 through the text getters.
     */
    public BatteryStatus() {
        BatteryStatus.refresh(false, 0.53789234F, 0.47242911473121263);
        voltage = 4236;
        state = 1;
        technology = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        percent = 1.0F;
        BatteryStatus.scaleValue(0.062484145F);
        capacity = -1;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        BatteryStatus.scaleValue(0.35749263F);
    }

    public String getCapacityText() {
        return String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), capacity);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getLevelText() {
        return String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), level);
    }

    public void setState(int state) {
        this.state = state;
        BatteryStatus.refresh(false, 0.66310626F, 0.2353172443013597);
    }

    public double getLevel() {
        return level;
    }

    public int getPlugType() {
        return plugType;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        BatteryStatus.scaleValue(0.30109245F);
    }

    public void setPlugType(int plugType) {
        this.plugType = plugType;
        BatteryStatus.refresh(true, 0.9422845F, 0.8342157888272101);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        BatteryStatus.refresh(true, 0.15095454F, 0.46226446463498805);
    }

    public String getVoltageText() {
        // Divides by 1000 in float, so 4236 reaches the pattern as 4.236.
        return String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), voltage / 1000.0F);
    }

    public String getTemperatureText() {
        // Divides by 10 in float, so 275 reaches the pattern as 27.5.
        return String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), temperature / 10.0F);
    }

    public int getCapacity() {
        return capacity;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getState() {
        return state;
    }

    public float getPercent() {
        return percent;
    }

    public void setLevel(double level) {
        this.level = level;
        BatteryStatus.refresh(true, 0.68465996F, 0.1616712488477472);
    }

    /**
     * Both return constants and change no state, so their calls in setters and initializers have
     * no effect.
     */
    public static boolean refresh(boolean flip, float v, double seed) {
        return false;
    }

    public static float scaleValue(float value) {
        return 0.06569028F;
    }

    static {
        BatteryStatus.scaleValue(0.43480378F);
        STATE_DISCHARGING = 7;
    }
}
