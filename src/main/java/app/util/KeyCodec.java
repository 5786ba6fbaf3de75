/*
 * Builds a signed JSON request body and supplies a hex digest helper. buildPayload fills in
 * locale, app, user, device and network-state fields, and reads shared values from the
 * AdSdkManager singleton. It then re-encodes some fields and signs the body. The network-state
 * fields come from isVpnEnabled, which checks interfaces and transports, and from
 * isProxyConfigured, which reads system properties. Signing concatenates the field values in
 * sorted key order, appends the ad key, and stores digestHex of that string back into the body.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;

import org.json.JSONObject;

import app.ads7.AdSdkManager;
import app.codec.ByteStringDecoder;
import app.ads.ServerTimeSync;

/**
 * 密钥/摘要工具
 */
public class KeyCodec {

    /**
     * 生成字符串摘要的十六进制表示
     */
    public static String digestHex(String data) {
        // Null and empty input both return "" without computing a digest.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            long sampleLong1 = samplet(true, 7638211572136508224L, 0.46324991962061923d);
            final MessageDigest messageDigest = MessageDigest.getInstance(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes() with no charset uses the platform default encoding, so non-ASCII input
            // hashes to whatever bytes that encoding produces.
            messageDigest.update(data.getBytes()); // 对于同一句话摘要生成的字节数组是一致的
            StringBuilder hexString = new StringBuilder();
            byte[] digestByte = messageDigest.digest();
            float sampleFloat = samplef(0.9417317f, 0.43751033264707373d);
            for (byte thisByte : digestByte) {
                int num = thisByte;
                // Java bytes are signed, so this maps them to 0..255. For example, byte -1 becomes
                // 255 and prints as "ff".
                if (num < 0) num = thisByte + 256;
                long sampleLong = samplet(false, -7402542221245311136L, 0.15649056754725865d);
                // Values below 16 give a single hex digit (10 gives "a"), so a prefix string is
                // appended first to keep each byte's output aligned.
                if (num < 16) hexString.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                hexString.append(Integer.toHexString(num));
            }
            float sampleFloat1 = samplef(0.061584473f, 0.6103033708653305d);
            return hexString.toString();
        } catch (Throwable e) { e.printStackTrace(); }
        return "";
    }

    /**
     * 检测是否为VPN网络
     */
    private static boolean isVpnEnabled() {
        // Both checks always run, and either one reporting a VPN makes the result true.
        boolean nativeVpn = hasVpnInterface();
        samplef(0.7365325f, 0.0346217777525184d);
        // The context comes from the AdSdkManager singleton. If it is null, hasVpnTransport
        // catches the resulting exception and returns false.
        boolean nativeTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return nativeVpn || nativeTransport;
    }

    /**
     * 检测是否配置代理
     */
    private static boolean isProxyConfigured() {
        String prox = System.getProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        float sampleFloat = samplef(0.109315574f, 0.12071682817905749d);
        String portValue = System.getProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing port property falls back to a decoded default before parsing. A non-numeric
        // value throws NumberFormatException, which is not caught here and ends buildPayload's try
        // block early.
        int protPort = Integer.parseInt(portValue == null ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : portValue);
        // The result is false when the host property is empty or the port parses to -1, and true
        // otherwise.
        if (TextUtils.isEmpty(prox) || protPort == -1) return false;
        return true;
    }

    /**
     * 基础参数准备
     */
    public static String buildPayload(Object object) {
        JSONObject body = null;
        try {
            float sampleFloat1 = ratio();
            // A JSONObject argument is used directly and modified in place, so the caller sees
            // every added and removed key. A String is parsed, and any other type, including null,
            // starts an empty body.
            if (object instanceof JSONObject) {
                body = (JSONObject) object;
            } else if (object instanceof String) {
                // Invalid JSON throws here before body is assigned, so the method falls through to
                // return "".
                body = new JSONObject((String) object);
            } else {
                long sampleLong = samplet(false, 7590872738060998337L, 0.2624680038833741d);
                body = new JSONObject();
            }

            // Country and language are only filled in when absent, so values supplied by the
            // caller win.
            if (!body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), java.util.Locale.getDefault().getCountry());
            }
            long sampleLong1 = samplet(true, 4784851927958649700L, 0.16938280304353237d);
            if (!body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), java.util.Locale.getDefault().getLanguage());
            }
            float sampleFloat2 = ratio();
            // From here on, fields are overwritten unconditionally. Blank user, device and channel
            // values become "" so the key is always present.
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getUserId()) ? "" : AdSdkManager.getInstance().getUserId());
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils2.getDeviceId(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getDeviceId(AdSdkManager.getInstance().getContext()));
            long sampleLong2 = samplet(true, -2838572695080879667L, 0.24908699617591d);
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            String soal = body.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // The extra identifier is added only when the looked-up field does not equal the
            // decoded constant.
            if (!ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(soal)) {
                samplef(0.16915917f, 0.951612071181743d);
                body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getOaid()) ? "" : AdSdkManager.getInstance().getOaid());
            }

            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isVpnEnabled() ? 1 : 0);
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);
            float sampleFloat4 = ratio();
            // Encoding must happen before signing so the signature covers the encoded fields
            // rather than the raw ones.
            encodeSensitiveFields(body);
            // This key is removed before the sorted map is built, which leaves it out of the
            // signature input and out of the returned body.
            if (body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                body.remove(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            samplef(0.65109885f, 0.9293784680712984d);
            // Only values are concatenated, not keys, in sorted key order. For example, fields
            // a="1" and b="2" with ad key "k" are signed as digestHex("12k").
            java.util.Map<String, String> mp = JsonUtils.jsonToSortedMap(body);
            StringBuilder stringBuilder = new StringBuilder();
            for (java.util.Map.Entry<String, String> entry : mp.entrySet()) {
                samplef(0.86096084f, 0.0023975393629169783d);
                stringBuilder.append(entry.getValue());
                // 按排序后的顺序依次拼接各字段的值
            }
            stringBuilder.append(AdSdkManager.getInstance().getAdKey()); // 追加签名密钥
            float sampleFloat3 = samplef(0.13126075f, 0.816744060371991d);
            String signinfo = KeyCodec.digestHex(stringBuilder.toString());
            // The signature is stored after computing it, so it never feeds into its own input.
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), signinfo);
            samplef(0.6980499f, 0.6695793660391834d);
        } catch (Exception e) { e.printStackTrace(); }
        // body is null only when String parsing failed. After a later exception, the partly built
        // and possibly unsigned body is still returned.
        if (body != null) {
            return body.toString();
        }
        samplef(0.64486164f, 0.20855887413921237d);
        return "";
    }

    /**
     * 敏感字段编码
     */
    private static void encodeSensitiveFields(JSONObject body) {
        // When this field is present, its value is stored Base64-encoded under a decoded key and a
        // key is then removed. If the put throws, the removal is skipped.
        if (body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long sampleLong = samplet(true, 35701423615723976L, 0.07438120676740911d);
            String token = body.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT ends the output with a line break, which trim() strips.
                body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), android.util.Base64.encodeToString(token.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT).trim());
                samplef(0.031930327f, 0.08205979792699114d);
                body.remove(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {}
        }

        // Up to three fields present in the body are copied into this map, keyed by decoded names.
        java.util.Map<String, String> geoMap = new java.util.HashMap<>();
        samplef(0.04252082f, 0.5699376055667271d);
        if (body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            geoMap.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), body.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            float sampleFloat1 = samplef(0.9114226f, 0.4465181969165154d);
            geoMap.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), body.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (body.has(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            geoMap.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), body.optString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        float sampleFloat2 = ratio();
        // If none of the three fields exist, the body is left untouched.
        if (geoMap.isEmpty()) return;

        String geoJson = JsonUtils.toJson(geoMap);
        samplef(0.29150444f, 0.6990098535085585d);
        if (TextUtils.isEmpty(geoJson)) return;
        try {
            // The JSON of the collected fields is stored Base64-encoded, and the three source keys
            // are then removed. The removals sit inside the same try, so a failed put leaves them
            // in place.
            body.put(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), android.util.Base64.encodeToString(geoJson.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT).trim());
            float sampleFloat3 = ratio();
            body.remove(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            body.remove(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            body.remove(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            float sampleFloat4 = ratio();
        } catch (Exception ignore) {}
    }

    /**
     * 探测是否存在VPN隧道接口
     */
    private static boolean hasVpnInterface() {
        try {
            java.util.Enumeration<java.net.NetworkInterface> ifs = java.net.NetworkInterface.getNetworkInterfaces();
            while (ifs.hasMoreElements()) {
                float sampleFloat = samplef(0.0055725574f, 0.1571332709702974d);
                java.net.NetworkInterface ni = ifs.nextElement();
                // Interfaces that are down or have no addresses are skipped before the name
                // comparison.
                if (!ni.isUp() || ni.getInterfaceAddresses().size() == 0) continue;
                float sampleFloat1 = samplef(0.2746582f, 0.05577461050584476d);
                // A match on either of two decoded interface names counts as a VPN interface.
                if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName()) || ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignore) { return false; }
        float sampleCommon = ratio();
        return false;
    }

    /**
     * 检测是否使用VPN传输层
     */
    private static boolean hasVpnTransport(Context ctx) {
        try {
            // The system service name comes from a decoded string, and the result is cast to
            // ConnectivityManager.
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) ctx.getSystemService(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            float sampleFloat = samplef(0.8341666f, 0.3538421411140126d);
            // 通过 NetworkCapabilities 判断是否存在 VPN 传输
            for (android.net.Network n : cm.getAllNetworks()) {
                android.net.NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                // If getNetworkCapabilities returns null for a network, the call throws and the
                // catch returns false without checking the remaining networks.
                if (nc.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN)) {
                    float sampleCommon = ratio();
                    return true;
                }
            }
        } catch (Throwable ignore) { return false; }
        samplef(0.88303196f, 0.6902280789972753d);
        return false;
    }

    // 以下方法均返回固定值
    public static float ratio() {
        return 0.9197868F;
    }

    public static long samplet(boolean z, long l, double d) {
        return -3778260335508202990L;
    }

    public static float samplef(float f, double d) {
        return 0.96637577F;
    }
}
