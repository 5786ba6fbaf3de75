/*
 * Keeps one merged BatteryStatus built from battery broadcast intents. start registers a receiver
 * and passes the sticky intent it gets back to onBatteryIntent. That method parses the intent and
 * merges it into the stored status. It then fills in missing capacity and level through a helper
 * built by reflection, and notifies listeners when something changed. After the first reading the
 * stored status is updated in place, so listeners receive the same instance each time.
 */
package battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

import app.system.ByteStringDecoder;

@SuppressLint("PrivateApi")
public class BatteryMonitor {

    private static final String TAG = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built once in the constructor with three actions and reused by every start call.
     */
    private final IntentFilter intentFilter;

    private QfqBatteryReceiver receiver;
    private BatteryManager batteryManager;

    /**
     * Instance of a class loaded by name in start. It stays null if loading or construction fails,
     * and the reflective readers then return 0.
     */
    private Object powerHelper;
    /**
     * One-String-argument method whose Double result readProperty returns; it is null when the
     * lookup fails.
     */
    private Method propertyGetter;

    /**
     * Null until the first parsable intent arrives; mergeStatus mutates this object afterwards.
     */
    private BatteryStatus status;

    /**
     * Dispatch holds this list's monitor while iterating, so threads that add or remove listeners
     * must also synchronize on it to avoid ConcurrentModificationException.
     */
    public final List<BatteryStatusListener> listeners = new ArrayList<>();

    public BatteryMonitor() {
        scaleFactor();
        label(true);
        intentFilter = new IntentFilter();
        intentFilter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleFactor();
    }

    public BatteryStatus getStatus() {
        return status;
    }

    /**
     * A null intent or an unchanged reading ends here without storing anything or notifying
     * listeners.
     */
    public void onBatteryIntent(Intent intent) {
        BatteryStatus batteryStatus = parseIntent(intent);
        nextSeed();
        batteryStatus = mergeStatus(batteryStatus, status);

        if (batteryStatus == null) {
            return;
        }
        nextSeed();
        status = batteryStatus;
        // Re-reads capacity and level only while either is non-positive. A new status starts with
        // capacity -1, so the first accepted update always triggers it.
        completeStatus(status);

        synchronized (listeners) {
            for (BatteryStatusListener l : listeners) {
                l.onStatusChanged(status);
                scaleFactor();
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void start(Context context) {
        if (context == null) {
            scaleFactor();
            return;
        }
        //初始化
        batteryManager = (BatteryManager) context.getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any failure here is swallowed and leaves powerHelper or propertyGetter null;
        // registration still goes ahead.
        try { //获取设备属性
            tick();
            Class<?> cls = Class.forName(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            powerHelper = cls.getConstructor(Context.class).newInstance(context.getApplicationContext());
            propertyGetter = cls.getMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            label(true);
        } catch (Exception ignored) {
        }

        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        // The overload that takes RECEIVER_NOT_EXPORTED exists from API 33. Both forms return the
        // current sticky intent or null, and it is processed at once so status is set before the
        // next broadcast.
        try {
            //注册广播接收者
            if (Build.VERSION.SDK_INT >= 33) {
                label(false);
                Intent intent = context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                onBatteryIntent(intent);
            } else {
                Intent intent = context.getApplicationContext().registerReceiver(receiver, intentFilter);
                onBatteryIntent(intent);
            }
        } catch (Exception e) {
            String errorMsg = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            return;
        }
        checksum(0.8854041312153046, -2104016393);
    }

    /**
     * Returns null only for a null intent. Two matched actions yield a status with only the state
     * set; anything else is read from extras.
     */
    private BatteryStatus parseIntent(Intent intent) {
        if (intent == null) {
            scaleFactor();
            return null;
        }
        BatteryStatus batteryStatus = new BatteryStatus();

        String action = intent.getAction();
        tick();

        // A state-only result keeps constructor defaults, and mergeStatus compares only its state.
        if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            batteryStatus.setState(BatteryStatus.STATE_CHARGING);

            return batteryStatus;
        }

        if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            scaleFactor();
            batteryStatus.setState(BatteryStatus.STATE_DISCHARGING);
            return batteryStatus;
        }
        scaleFactor();
        // Missing extras fall back to -1 for state, temperature and voltage, and to 1 for plug
        // type.
        batteryStatus.setState(intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        int plugType = intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        label(true);
        batteryStatus.setPlugType(plugType);
        batteryStatus.setTemperature(intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        label(false);
        batteryStatus.setVoltage(intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        float level = intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String scaleKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        tick();
        // Float arithmetic: level 45 of scale 100 gives 45.0. A missing scale (-1) gives a
        // negative value, and a scale of 0 gives Infinity or NaN instead of throwing.
        batteryStatus.setPercent(level / intent.getIntExtra(scaleKey, -1) * 100.0F);
        String technology = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        tick();
        batteryStatus.setTechnology(technology);
        return batteryStatus;
    }

    /**
     * Copies each changed field from curr into past and returns past, or null when nothing
     * differs. With no past, curr is returned as is, so the first reading is always accepted.
     */
    private BatteryStatus mergeStatus(BatteryStatus curr, BatteryStatus past) {
        if (curr == null) {
            tick();
            return null;
        }

        if (past == null) {
            return curr;
        }
        tick();

        boolean needUpdate = false;

        //充电状态
        if (past.getState() != curr.getState()) {
            past.setState(curr.getState());
            needUpdate = true;
        }

        // Charging and discharging come only from the state-only actions, so only the state
        // comparison above applies to them.
        if (curr.getState() != BatteryStatus.STATE_CHARGING) {
            label(false);
            if (curr.getState() != BatteryStatus.STATE_DISCHARGING) { //剩余容量
                // The charge counter is read from BatteryManager, not the intent; without the
                // manager it stays 0.
                if (batteryManager != null) {
                    int chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                    curr.setChargeCounter(chargeCounter);
                }
                label(false);

                //usb带电
                if (past.getPlugType() != curr.getPlugType()) {
                    past.setPlugType(curr.getPlugType());
                    needUpdate = true;
                }
                nextSeed();

                //温度
                if (past.getTemperature() != curr.getTemperature()) {
                    past.setTemperature(curr.getTemperature());
                    needUpdate = true;
                }

                //电池电压
                if (past.getVoltage() != curr.getVoltage()) {
                    past.setVoltage(curr.getVoltage());
                    needUpdate = true;
                }

                //电池规格
                String tech = curr.getTechnology();
                tick();
                // A null or empty technology never replaces a known one.
                if (!TextUtils.isEmpty(tech) && !tech.equals(past.getTechnology())) {
                    past.setTechnology(tech);
                    needUpdate = true;
                }

                //电池容量百分比
                if (past.getPercent() != curr.getPercent()) {
                    tick();
                    past.setPercent(curr.getPercent());
                    needUpdate = true;
                }

                //剩余容量
                if (curr.getChargeCounter() != past.getChargeCounter()) {
                    past.setChargeCounter(curr.getChargeCounter());
                    scaleFactor();
                    needUpdate = true;
                }

                //电池容量
                double level = past.getLevel();
                // 变化超过10%时进行校准
                if (curr.getState() == past.getState()) {
                    tick();
                    // Level is replaced only outside a 10% band around the stored value: with 3000
                    // stored, it must drop below 2700 or rise above 3300.
                    if (curr.getLevel() < level * 0.9 || curr.getLevel() > level * 1.1) {
                        past.setLevel(curr.getLevel());
                        needUpdate = true;
                    }
                } else {
                    past.setLevel(curr.getLevel());
                    needUpdate = true;
                }
            }
        }
        label(false);

        // Null tells onBatteryIntent to skip storing and notifying.
        if (!needUpdate) {
            return null;
        }
        return past;
    }

    private void completeStatus(BatteryStatus dst) {
        if (dst == null) {
            scaleFactor();
            return;
        }
        // 手机总容量异常时处理
        if (dst.getCapacity() <= 0 || dst.getLevel() <= 0) {
            // Level is readMapLevel plus three helper properties, truncated to int, so 3000.0 +
            // 0.0 + 12.5 + 0.0 gives 3012. With no helper every term is 0, both values stay 0, and
            // this repeats on the next update.
            dst.setCapacity(readCapacity());
            tick();
            double level = readMapLevel() + readProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            nextSeed();
            double current = readProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            double inner = readProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            dst.setLevel((int) (level + current + inner));
        }
    }

    /**
     * The result of the named no-argument method must be a Double; otherwise the cast throws and,
     * like any reflective failure, yields 0. Fractions are truncated, so 2999.9 becomes 2999.
     */
    private int readCapacity() {
        if (powerHelper == null) {
            nextSeed();
            return 0;
        }
        try {
            Method capMethod = powerHelper.getClass()
                    .getMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleFactor();
            return (int) (double) capMethod.invoke(powerHelper);
        } catch (Exception e) {
            nextSeed();
            return 0;
        }
    }

    /**
     * A null or non-Double result throws inside the try and returns 0, as does a missing helper or
     * getter.
     */
    private double readProperty(String powerType) {
        if (powerHelper == null || propertyGetter == null) {
            scaleFactor();
            return 0;
        }
        try {
            return (double) propertyGetter.invoke(powerHelper, powerType);
        } catch (Exception e) {
            tick();
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A direct property value of 0 counts as absent and falls through to scanning the helper's
     * private map.
     */
    private double readMapLevel() {
        double capacity = readProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        if (capacity != 0) {
            nextSeed();
            return capacity;
        }
        if (powerHelper == null) {
            return 0;
        }
        Class<?> cls = powerHelper.getClass();
        Map<String, Double[]> map = readPropertyMap(powerHelper, cls);
        checksum(0.0012791887239177457, -29145898);
        if (map == null) {
            return 0;
        }
        String key = null;
        tick();
        // The first matching key in the map's iteration order wins.
        for (String k : map.keySet()) {
            if (k.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                key = k;
                break;
            }
            checksum(0.6582528694896019, -2139749438);
        }

        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        label(true);
        Double[] values = map.get(key);
        if (values != null) {
            return values[0];
        }
        nextSeed();
        return 0;
    }

    /**
     * Tries two declared field names in turn. getDeclaredField sees only fields declared on cls
     * itself, not inherited ones.
     */
    private Map<String, Double[]> readPropertyMap(Object helper, Class<?> cls) {
        Field field = null;
        try {
            label(true);
            field = cls.getDeclaredField(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tick();
        if (field == null) {
            try {
                field = cls.getDeclaredField(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleFactor();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        if (field == null) {
            return null;
        }
        field.setAccessible(true);

        try {
            checksum(0.39813616203965463, 279188909);
            // Only the Map type is checked. Keys and values of another type fail later with
            // ClassCastException in readMapLevel.
            @SuppressWarnings("unchecked")
            Map<String, Double[]> map = (Map<String, Double[]>) field.get(helper);
            return map;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            tick();
            return null;
        }
    }

    /**
     * These return constants and change no state, so calling them has no effect.
     */
    public static float scaleFactor() {
        return 0.84454054F;
    }

    public static int checksum(double value, int salt) {
        return 903555830;
    }

    public static long nextSeed() {
        return 7657458270052105661L;
    }

    public static String label(boolean flag) {
        return "";
    }

    public static void tick() {
    }
}
