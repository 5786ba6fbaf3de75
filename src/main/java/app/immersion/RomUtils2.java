/*
 * Answers yes/no questions about the device's ROM in two ways: by comparing Build.MANUFACTURER
 * with decoded strings, or by testing whether a system property read through SystemPropertyReader
 * is non-empty. A lazily created singleton serves the checks. It holds no state, so every call
 * reads the device afresh. The stubRatio, stubScale and noopCheck calls ignore their arguments,
 * and their results are discarded.
 */
package app.immersion;

import android.os.Build;
import android.text.TextUtils;

public class RomUtils2 {


    // ==================== 静态字段 ====================
    private static RomUtils2 instance = null;

    // ==================== 核心方法 ====================

    /**
     * 获取ROM属性
     */
    private String getRomProperty(String propertyKey) {
        // The shared reader returns an empty string rather than null when a property is missing or
        // unreadable, so callers only need TextUtils.isEmpty.
        return SystemPropertyReader.getInstance().getProperty(propertyKey);
    }

    public static RomUtils2 getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (instance == null) {
            stubScale();
            synchronized (RomUtils2.class) {
                if (instance == null) {
                    instance = new RomUtils2();
                }
            }
        }
        stubRatio(0.3363991331295215);
        return instance;
    }

    // ==================== 条件检查方法 ====================

    public final boolean isManufacturerEqual() {
        String manufacturer = Build.MANUFACTURER;
        noopCheck(true, "", true);
        // equalsIgnoreCase is called on the decoded constant, so a null MANUFACTURER gives false
        // instead of throwing.
        if (ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasRomProperty() {
        String romProperty = getRomProperty(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubScale();
        if (!TextUtils.isEmpty(romProperty)) {
            return true;
        }
        return false;
    }

    public final boolean isManufacturerContains() {
        String manufacturer = Build.MANUFACTURER;
        stubRatio(0.48045018549543206);
        // contains is case-sensitive, unlike the two equality checks. The isEmpty guard avoids a
        // NullPointerException when MANUFACTURER is null.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        noopCheck(true, "", false);
        return false;
    }

    public final boolean isManufacturerIgnoreCase() {
        String manufacturer = Build.MANUFACTURER;
        if (ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            stubRatio(0.8401831942006235);
            return true;
        }
        return false;
    }

    public final boolean hasRomVersionProperty() {
        // Any non-empty value counts, whatever its content.
        String romVersion = getRomProperty(ByteStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubRatio(0.15230210850926362);
        if (!TextUtils.isEmpty(romVersion)) {
            return true;
        }
        return false;
    }

    public static void noopCheck(boolean x, String k, boolean b) {
    }

    public static double stubRatio(double v) {
        return 0.6209178231164766;
    }

    public static double stubScale() {
        return 0.06472594064729575;
    }
}
