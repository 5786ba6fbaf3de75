/*
 * Detects a shake or twist of the phone by combining accelerometer and orientation events in
 * onSensorChanged. Accelerometer samples, throttled to accelInterval, become a speed. Orientation
 * azimuths become an initial angle plus up to two extreme angles, which getAngleDelta or
 * computeAngleDelta turn into the size of the swing. When the speed reaches speedThreshold and the
 * swing exceeds angleLimit, onShake fires. Outside mode 7 that also unregisters the sensors; mode
 * 7 keeps listening, times the shake, and calls onCancel once the two extremes are angleTolerance
 * or more apart. start registers the sensors, but events are ignored until setEnabled(true) is
 * called.
 */
package shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeListener implements SensorEventListener {

    /**
     * Obtained in start; stop does nothing while this is still null.
     */
    private SensorManager sensorManager;
    private Context context;
    private ShakeCallback callback;
    /**
     * resetShake also clears this, so it can read false while the sensors are still registered.
     */
    private volatile boolean running;                  // 是否正在运行摇一摇检测
    /**
     * Compared with currentSpeed, the change in acceleration per ms times 100. A change of
     * magnitude 10 over 100 ms gives 10, which just meets this default.
     */
    private double speedThreshold = 10.0;              // 加速度阈值（判定摇一摇强度）
    private double angleLimit = 15.0;                  // 角度阈值（度，不超过此角度不触发）
    /**
     * Used only in mode 7: a short-way gap of at least this many degrees between limitAngle1 and
     * limitAngle2 cancels the shake.
     */
    private double angleTolerance = 5.0;              // 两个极限角度差容忍度（度）
    /**
     * The cancel check runs only once peakSpeed has reached this value.
     */
    private double minPeak = 5.0;                      // 加速度计最小峰值（达到此值才可能取消摇一摇）
    /**
     * Outside an active mode-7 shake, the angle baseline is rebuilt when an orientation event
     * arrives more than this long after the last rebuild.
     */
    private long resetInterval = 500;                   // 方向状态的重置时间间隔 ms
    /**
     * Accelerometer samples closer together than this are dropped, so each speed is measured over
     * at least this gap.
     */
    private long accelInterval = 100;                   // 加速度计采样间隔 ms
    private boolean enabled = false;                    // 是否启用摇一摇检测

    // 加速度计状态
    private long lastAccelTime;
    /**
     * Previous accepted accelerometer reading, the reference for the next delta.
     */
    private float lastX, lastY, lastZ;
    /**
     * The first accepted sample only primes lastX, lastY and lastZ.
     */
    private boolean firstAccel = true;
    private double currentSpeed = 0.0;
    /**
     * Only ever raised, at its single assignment in handleAccelerometer; read through getMaxSpeed.
     */
    private double maxSpeed = 0.0;

    // 方向传感器状态
    private boolean firstGyro = true;
    /**
     * Double.MAX_VALUE marks an unset angle here and in both limits, and resetShake restores that
     * marker.
     */
    private double initAngle = Double.MAX_VALUE;     // 初始角度
    /**
     * Last accepted azimuth; readings within 2 degrees of it are discarded.
     */
    public double lastAngle = Double.MAX_VALUE;       // 角度记录值
    /**
     * computeAngleDelta and getAngleDelta raise this, but getAngleDelta overwrites it outright
     * while only one limit is known.
     */
    public double maxAngleDelta = 0.0;                // 角度最大变化量
    /**
     * limitAngle2 tracks the extreme on the forward half of the circle from initAngle. limitAngle1
     * tracks the other side or the point the turn came back to. The exact rules differ between
     * trackAngleRotation and trackAngleCounter.
     */
    public double limitAngle1 = Double.MAX_VALUE;     // 极限值1
    public double limitAngle2 = Double.MAX_VALUE;     // 极限值2
    /**
     * Highest speed since the current mode-7 shake began; cleared when a shake starts or is
     * cancelled.
     */
    private double peakSpeed = 0.0;                  // 加速度计峰值
    private long lastGyroTime;                       // 上一次重置方向状态的时间
    /**
     * Set only in mode 7 or through setShaking. While it is true, resetInterval is ignored and
     * only shakeTimeout rebuilds the baseline.
     */
    private boolean shaking = false;                 // 是否处于摇一摇状态

    /**
     * start registers the accelerometer and orientation sensors whatever this holds. The value
     * only picks the mode: 7 takes the timed branch and any other value the one-shot branch.
     */
    private int sensorType = Sensor.TYPE_GYROSCOPE;    // 使用的传感器类型（7 为带超时的检测模式）

    private long shakeStartTime = 0;                 // 摇一摇开始时间（检测到第一次满足条件）
    /**
     * Measured from shakeStartTime in handleOrientation; passing it clears shaking and rebuilds
     * the angle baseline.
     */
    private long shakeTimeout = 1000;                // 摇一摇超时时间（ms），超过此时间则重置

    public interface ShakeCallback {
        /**
         * onSensorChanged passes the current angle delta and the current speed here, not the
         * stored maxima.
         */
        void onShake(int sensorType, double maxAngleDelta, double maxSpeed);
        /**
         * Called only in mode 7, when the two limits spread apart after a strong enough movement.
         */
        void onCancel();
    }

    public ShakeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events are ignored until setEnabled(true), even after start has registered the sensors.
        if (!enabled) return;//未启用时不检测
        if (null == event || null == event.sensor || null == event.values) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            handleAccelerometer(event);
        } else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            handleOrientation(event, sensorType);
        }

        // Recomputed on every event from either sensor, so an accelerometer event can complete a
        // shake using angles gathered earlier.
        double angleDelta = (sensorType == 7) ?
                computeAngleDelta() : (getAngleDelta());

        boolean angleSatisfied = angleDelta > angleLimit;

        if (angleSatisfied) {
            util.LogUtils.log("ShakeListener", String.format("limitValue1 = %s, initAngle = %s, limitValue2 = %s", limitAngle1,initAngle,limitAngle2));
        }

        if (sensorType == 7) {
            // Cancel check: both limits must be known and peakSpeed must reach minPeak. With
            // angleTolerance 5, limits 350 and 10 are 340 apart, which is 20 the short way, so the
            // shake is cancelled. Limits 30 and 32 are only 2 apart, so it continues.
            if(!util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE)&&
                    !util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)&&peakSpeed >= minPeak) {
                // A raw gap of 180 or more is measured the short way round, as 360 minus the gap.
                if (Math.abs(limitAngle2 - limitAngle1) >= 180) {
                    if (360 - Math.abs(limitAngle2 - limitAngle1) >= angleTolerance) {
                        shaking = false;
                        resetShake();
                        peakSpeed = 0.0;
                        if (null != callback) {
                            callback.onCancel();
                        }
                        return;
                    }
                } else {
                    if (Math.abs(limitAngle2 - limitAngle1) >= angleTolerance) {
                        shaking = false;
                        resetShake();
                        peakSpeed = 0.0;
                        if (null != callback) {
                            callback.onCancel();
                        }
                        return;
                    }
                }
            }

            // The !shaking guard makes onShake fire once per shake. Another needs a timeout, a
            // cancel or setShaking(false) first.
            if (currentSpeed >= speedThreshold && angleSatisfied && !shaking) {
                // 记录开始时间，进入摇一摇状态
                shakeStartTime = System.currentTimeMillis();
                shaking = true;
                // Cleared so the minPeak condition of the cancel check only counts motion after
                // this start.
                peakSpeed = 0.0;
                if (null != callback) {
                    callback.onShake(sensorType, angleDelta, currentSpeed);
                }
            }
        } else {
            if (currentSpeed >= speedThreshold && angleSatisfied) {
                // One-shot mode: after reporting, the baseline is cleared and the sensors are
                // unregistered, so start must be called again to detect another shake.
                resetShake();
                if (null != callback) {
                    callback.onShake(sensorType, angleDelta, currentSpeed);
                }
                stop();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void handleAccelerometer(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        // Folds the previous sample's speed into peakSpeed before the throttle check, so this also
        // runs for samples that are then dropped.
        if (shaking && lastAccelTime >= shakeStartTime && currentSpeed > peakSpeed) {
            peakSpeed = currentSpeed;
        }

        long timeInterval = currentTime - lastAccelTime;

        // The <= 0 test also drops samples when the clock steps backwards.
        if (timeInterval < accelInterval || timeInterval <= 0) {
            return;
        }

        lastAccelTime = currentTime;
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // Nothing to compare against yet. lastAccelTime starts at 0, so the first event always
        // passes the throttle.
        if (firstAccel) {
            firstAccel = false;
            return;
        }

        double deltaSqrt = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
        // Example: deltas (3, 4, 0) over 100 ms give a magnitude of 5, then 5 / 100 * 100 = 5.
        double speed = (deltaSqrt / timeInterval) * 100.0;
        maxSpeed = Math.max(speed, maxSpeed);
        currentSpeed = speed;
        // Counted only from the shake's start time, so motion before onShake does not feed the
        // cancel check.
        if (shaking && lastAccelTime >= shakeStartTime) {
            if (speed > peakSpeed) {
                peakSpeed = speed;
            }
        }
    }

    private void handleOrientation(SensorEvent event, int sensorType) {
        float[] values = event.values;

        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastGyroTime;
        // In mode 7 an active shake keeps its baseline until shakeTimeout ms after it began.
        // Otherwise the baseline is rebuilt once more than resetInterval ms have passed since the
        // last rebuild.
        if (sensorType == 7) {
            if (shaking) {
                long elapsedShakeTime = System.currentTimeMillis() - shakeStartTime;
                if (elapsedShakeTime > shakeTimeout) {
                    // 超时，清空摇一摇记录，重新开始
                    shaking = false;
                    resetShake();
                    lastGyroTime = currentTime;
                }
            } else {
                if (timeInterval > resetInterval) {
                    resetShake();
                    lastGyroTime = currentTime;
                }
            }
        } else {
            if (timeInterval > resetInterval) {
                resetShake();
                lastGyroTime = currentTime;
            }
        }

        // resetShake sets firstGyro, so after a rebuild above, this same event becomes the new
        // initAngle.
        if (firstGyro) {
            firstGyro = false;
            // For the orientation sensor, values[0] is the azimuth in degrees.
            initAngle = normalizeAngle(values[0]);
            lastAngle = initAngle;
            return;
        }

        double angle = normalizeAngle(values[0]);
        // Jitter filter: lastAngle only moves on a change of 2 degrees or more. From 100, a
        // reading of 101.5 is ignored but 102.1 is kept. The raw difference is used, so a move
        // from 359 to 1 counts as a change.
        if (Math.abs(angle - lastAngle) < 2) {
            return;
        }
        lastAngle = angle;

        if (sensorType == 7) {
            trackAngleRotation(angle);
        } else {
            trackAngleCounter(angle);
        }
    }

    //模式 7 下的极限角度记录
    private void trackAngleRotation(double angle) {
        // The circle is split at initAngle into the forward half [initAngle, initAngle + 180) and
        // the rest. With initAngle below 180 the forward half does not wrap, so a larger raw angle
        // means a larger forward turn.
        if (0 <= initAngle && initAngle < 180) {//如果，初始角度为0 ~ 180度
            if (initAngle <= angle && angle < (initAngle + 180)) {//如果正在正常旋转
                // limitAngle2 follows the furthest forward angle; once it exists, a smaller
                // forward angle becomes limitAngle1, the point the turn came back to. For example,
                // init 10 with readings 40, 70, 50 gives limit2 70 and limit1 50.
                if (util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE) || angle > limitAngle2) {//检测记录极限值2
                    limitAngle2 = angle;
                } else if (!util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                    limitAngle1 = angle;
                }
            } else {//如果回拧了，则以初始角度为极限值1
                // Turning behind the start pins limitAngle1 to initAngle if a forward extreme
                // exists, and clears it otherwise.
                if (!util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                    limitAngle1 = initAngle;
                } else {
                    limitAngle1 = Double.MAX_VALUE;
                }
            }
        } else if (180 <= initAngle && initAngle < 360) {//如果，初始角度为180度 ~ 360度
            if (initAngle - 180 <= angle && angle < initAngle) {// 如果回拧了
                if (!util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {//检测记录极限值1，以初始角度为极限值1
                    limitAngle1 = initAngle;
                } else {
                    limitAngle1 = Double.MAX_VALUE;
                }
            } else {//如果正常旋转，或跨360度零点旋转
                if (util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {//如果是第一次进入正向旋转，初始化极限值2
                    limitAngle2 = angle;
                } else if (!util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                    // Here the forward side wraps past 0, so a raw comparison fails. The wrapped
                    // comparison keeps whichever of the reading and limitAngle2 is farther from
                    // initAngle. With init 300 and limit2 340 (40 away), a reading of 10 (70 away)
                    // replaces limit2.
                    double normalizedLimitAngle = pickCloserAngle(angle, initAngle, limitAngle2);
                    // A reading that is not farther than limitAngle2 becomes limitAngle1 only the
                    // first time. After that, limitAngle2 is just reassigned its own value.
                    if (normalizedLimitAngle == limitAngle2 && util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE)) {
                        limitAngle1 = angle;
                    }else{
                        limitAngle2 = normalizedLimitAngle;
                    }
                }
            }
        }
    }

    //其他模式下的极限角度记录
    private void trackAngleCounter(double angle) {
        // Uses the same halves as trackAngleRotation, but each side tracks its own extreme:
        // limitAngle2 the forward one, limitAngle1 the backward one. The first reading that fails
        // to extend a known extreme fills the other limit if it is still unset.
        if (0 <= initAngle && initAngle < 180) {
            if (initAngle <= angle && angle < (initAngle + 180)) {
                if (util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE) || angle > limitAngle2) {
                    limitAngle2 = angle;
                } else if (util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE)) {
                    limitAngle1 = angle;
                }
            } else {
                // The backward side wraps below 0 here; for example, with init 30 a reading of 350
                // is 40 back. That is why the wrapped comparison is used.
                if (util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE)) {
                    limitAngle1 = angle;
                } else {
                    double normalizedLimitAngle = pickCloserAngle(angle, initAngle, limitAngle1);
                    if (normalizedLimitAngle == limitAngle1 && util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                        limitAngle2 = angle;
                    }else{
                        limitAngle1 = normalizedLimitAngle;
                    }
                }
            }
        } else if (180 <= initAngle && initAngle < 360) {
            // With initAngle at 180 or more, the backward half [initAngle - 180, initAngle) does
            // not wrap, so the smallest raw angle is the furthest back.
            if (initAngle - 180 <= angle && angle < initAngle) {
                // 如果当前角度位于 limitValue1 到 initAngle 之间，将其设为新的 limitValue1
                if (util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE) || angle < limitAngle1) {
                    limitAngle1 = angle;
                } else if (util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                    limitAngle2 = angle;
                }
            } else {
                // 否则，考虑将其设为 limitValue2
                if (util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                    limitAngle2 = angle;
                } else {
                    double normalizedLimitAngle = pickCloserAngle(angle, initAngle, limitAngle2);
                    if (normalizedLimitAngle == limitAngle2 && util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE)) {
                        limitAngle1 = angle;
                    }else{
                        limitAngle2 = normalizedLimitAngle;
                    }
                }
            }
        }
    }

    /**
     * Returns whichever of newAngle and existingLimit is farther from initAngle the short way
     * round, and keeps existingLimit on a tie. Any difference above 180 is replaced by 360 minus
     * it. For example, init 200, existing 250 (50 away) and new 30 (170 away) return 30.
     */
    private double pickCloserAngle(double newAngle, double initAngle, double existingLimit) {
        double newAngleDiff = newAngle - initAngle;
        if(Math.abs(newAngleDiff) > 180){
            double existingLimitDiff = existingLimit - initAngle;
            if(Math.abs(existingLimitDiff) > 180){
                if((360 - Math.abs(newAngleDiff)) > (360 - Math.abs(existingLimitDiff))){
                    return newAngle;
                }else{
                    return existingLimit;
                }
            }else{
                if((360 - Math.abs(newAngleDiff)) > Math.abs(existingLimitDiff)){
                    return newAngle;
                }else{
                    return existingLimit;
                }
            }
        }else{
            double existingLimitDiff = existingLimit - initAngle;
            if(Math.abs(existingLimitDiff) > 180){
                if(Math.abs(newAngleDiff) > (360 - Math.abs(existingLimitDiff))){
                    return newAngle;
                }else{
                    return existingLimit;
                }
            }else{
                if(Math.abs(newAngleDiff) > Math.abs(existingLimitDiff)){
                    return newAngle;
                }else{
                    return existingLimit;
                }
            }
        }
    }

    // 重置摇一摇状态，以便重新检测
    private void resetShake() {
        // Leaves shaking, peakSpeed, lastAngle, maxAngleDelta and the accelerometer state as they
        // are; callers clear shaking and peakSpeed themselves. Also clears running.
        firstGyro = true;
        running = false;
        initAngle = Double.MAX_VALUE;
        limitAngle1 = Double.MAX_VALUE;
        limitAngle2 = Double.MAX_VALUE;
    }

    private double normalizeAngle(double angle) {
        // Maps any reading from -720 upward into [0, 360); for example, -30 becomes 330 and 370
        // becomes 10.
        return (angle + 720) % 360;
    }

    /**
     * Registers for the default accelerometer and orientation sensors. A missing sensor is skipped
     * and a failed registration is logged, so detection may run with only one source.
     */
    public void start() {
        if (!(context != null || running)) {
            return;
        }
        running = true;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor aSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (aSensor != null) {
            try {
                // This four-argument overload takes a sampling period and a maximum report
                // latency.
                sensorManager.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_NORMAL,
                        SensorManager.SENSOR_DELAY_UI);
            } catch (Exception e) {
                util.LogUtils.log("ShakeListener",e.getMessage() + "");
            }
        }
        Sensor gSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (gSensor != null) {
            try {
                sensorManager.registerListener(this, gSensor, SensorManager.SENSOR_DELAY_NORMAL,
                        SensorManager.SENSOR_DELAY_UI);
            } catch (Exception e) {
                util.LogUtils.log("ShakeListener",e.getMessage() + "");
            }
        }
    }

    /**
     * Unregisters from every sensor at once but keeps angles, speeds and enabled, so a later start
     * resumes with old state until the next reset.
     */
    public void stop() {
        if (sensorManager != null) {
            try {
                running = false;
                sensorManager.unregisterListener(this);
            } catch (Exception ignored) {
            }
        }
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public void setAngleLimit(double angleLimit) {
        this.angleLimit = angleLimit;
    }

    public void setResetInterval(long resetInterval) {
        this.resetInterval = resetInterval;
    }

    public double getMaxAngleDelta() {
        return maxAngleDelta;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Mode-7 measure: the short-way distance from initAngle to limitAngle2, or 0 while limitAngle2
     * is unset; limitAngle1 is not used. For example, init 350 and limit2 20 give 360 - 330 = 30.
     * It also raises maxAngleDelta.
     */
    public double computeAngleDelta() {
        double delta = 0.0;
        if (!util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
            if (Math.abs(limitAngle2 - initAngle) > 180) {
                delta = 360 - Math.abs(limitAngle2 - initAngle);
            } else {
                delta = Math.abs(limitAngle2 - initAngle);
            }
        }
        if (delta > maxAngleDelta) {
            maxAngleDelta = delta;
        }
        return delta;
    }

    public void setAccelInterval(long accelInterval) {
        this.accelInterval = accelInterval;
    }

    public void setAngleTolerance(double angleTolerance) {
        this.angleTolerance = angleTolerance;
    }

    public double getAngleLimit() {
        return angleLimit;
    }

    public void setMinPeak(double minPeak) {
        this.minPeak = minPeak;
    }

    public double getSpeedThreshold() {
        return speedThreshold;
    }

    public void setCallback(ShakeCallback callback) {
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setShaking(boolean shaking) {
        this.shaking = shaking;
    }

    public void setShakeTimeout(long timeout) {
        this.shakeTimeout = timeout;
    }

    public void setSpeedThreshold(double speedThreshold) {
        this.speedThreshold = speedThreshold;
    }

    /**
     * Returns 0 until both limits are known, refreshing only maxAngleDelta. It then checks
     * init-limit1, limit1-limit2 and init-limit2 in that order, each measured the short way. It
     * returns the first that exceeds angleLimit, or else the largest of the three.
     */
    public double getAngleDelta() {
        double delta = 0.0;
        if (util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE) || util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
            // 只记录到一个极限值时，仅更新最大变化量
            if (!util.NumberUtils.isEqual(limitAngle1 ,Double.MAX_VALUE)) {
                if (Math.abs(limitAngle1 - initAngle) > 180) {
                    maxAngleDelta = 360 - Math.abs(limitAngle1 - initAngle);
                } else {
                    maxAngleDelta = Math.abs(limitAngle1 - initAngle);
                }
            }
            if (!util.NumberUtils.isEqual(limitAngle2 ,Double.MAX_VALUE)) {
                if (Math.abs(limitAngle2 - initAngle) > 180) {
                    maxAngleDelta = 360 - Math.abs(limitAngle2 - initAngle);
                } else {
                    maxAngleDelta = Math.abs(limitAngle2 - initAngle);
                }
            }
        } else {
            //那三个角度中哪个是极限呢？找出差值最大的，就是极限
            //如果差值最大的几个角中，有个是大于180度的，则返回360-最大值，否则返回最大值
            //初始角度和极限值1的比对
            if (Math.abs(limitAngle1 - initAngle) > 180) {
                // Example with angleLimit 15: init 100, limit1 90 and limit2 130. The first pair
                // gives 10, then the second gives 40, which is returned.
                if (360 - Math.abs(limitAngle1 - initAngle) > angleLimit) {
                    delta = 360 - Math.abs(limitAngle1 - initAngle);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                    return delta;
                } else {
                    delta = 360 - Math.abs(limitAngle1 - initAngle);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                }
            } else {
                if (Math.abs(limitAngle1 - initAngle) > angleLimit) {
                    delta = Math.abs(limitAngle1 - initAngle);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                    return delta;
                } else {
                    if (Math.abs(limitAngle1 - initAngle) > 0) {
                        delta = Math.abs(limitAngle1 - initAngle);
                    }
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                }
            }
            //极限值1和极限值2的比对
            if (Math.abs(limitAngle2 - limitAngle1) > 180) {
                if (360 - Math.abs(limitAngle2 - limitAngle1) > angleLimit) {
                    delta = 360 - Math.abs(limitAngle2 - limitAngle1);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                    return delta;
                } else {
                    if (360 - Math.abs(limitAngle2 - limitAngle1) > delta) {
                        delta = 360 - Math.abs(limitAngle2 - limitAngle1);
                    }
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                }
            } else {
                if (Math.abs(limitAngle2 - limitAngle1) > angleLimit) {
                    delta = Math.abs(limitAngle2 - limitAngle1);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                    return delta;
                } else {
                    if (Math.abs(limitAngle2 - limitAngle1) > delta) {
                        delta = Math.abs(limitAngle2 - limitAngle1);
                    }
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                }
            }
            //初始角度和极限值2的比对
            if (Math.abs(limitAngle2 - initAngle) > 180) {
                if (360 - Math.abs(limitAngle2 - initAngle) > angleLimit) {
                    delta = 360 - Math.abs(limitAngle2 - initAngle);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                    return delta;
                } else {
                    if (360 - Math.abs(limitAngle2 - initAngle) > delta) {
                        delta = 360 - Math.abs(limitAngle2 - initAngle);
                    }
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                }
            } else {
                if (Math.abs(limitAngle2 - initAngle) > angleLimit) {
                    delta = Math.abs(limitAngle2 - initAngle);
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                    return delta;
                } else {
                    if (Math.abs(limitAngle2 - initAngle) > delta) {
                        delta = Math.abs(limitAngle2 - initAngle);
                    }
                    if (delta > maxAngleDelta) {
                        maxAngleDelta = delta;
                    }
                }
            }
        }
        // Reached with 0 when a limit is unset, or with the largest pair distance when none
        // exceeded angleLimit.
        return delta;
    }
}
