/*
 * Fills a request parameter map in place with locale, app, channel, version, user, advertising-ID
 * and network-state fields, then signs it. collectInfo is the entry point. putDeviceInfo adds the
 * fields, encodeParams folds some of them into Base64 values, and addSignature runs last so the
 * digest covers everything already in the map. The calls to scaleStub, ratioStub, markStep and
 * bitFlag between steps return fixed values or nothing, and their results are not used.
 */
package deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads7.AdSdkManager;
import bytestrings.StringDecoder;
import app.ads.ServerTimeSync;
import app.util.AppUtils2;
import app.util.JsonUtils;
import app.util.KeyCodec;

/**
 * 设备信息采集工具
 */
public class DeviceInfoCollector {

    /**
     * Stores one field's trimmed Base64 form under another key. It then gathers up to three fields
     * into a map, serializes it to JSON, Base64-encodes that into a single field, and removes
     * source keys. If none of the three keys is present, the method returns before serializing. A
     * key that is present but holds a non-String value contributes null.
     */
    private static void encodeParams(Map<String, Object> deviceInfo) {
        if (deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bitFlag(true);
            String ver = getStringValue(deviceInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT ends its output with a newline, which trim drops, but inner line
                // breaks remain for inputs over 57 bytes. A null ver throws here, and the catch
                // leaves the map unchanged.
                String base64Ver = Base64.encodeToString(ver.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), base64Ver);
                markStep(true);
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        markStep(false);

        Map<String, String> otherParams = new HashMap<>();
        if (deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            otherParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(deviceInfo, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        scaleStub(-1513892843688257186L, 0.35014041020836395, 860319463536510999L, 0.05178524845636756);
        if (deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            otherParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(deviceInfo, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            otherParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(deviceInfo, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        scaleStub(-2320706893659845528L, 0.8385669961815775, 8640691039522707543L, 0.4515131477109282);
        if (otherParams.isEmpty()) {
            return;
        }
        // An empty JSON result skips the encoding, and the source fields stay in place.
        String jsonText = JsonUtils.toJson(otherParams);
        ratioStub(0.8666846F, -5875615012758034188L, 0.5180894193208713);
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                // 进行base64转码, 并对base64转码后的字符串进行trim
                String result = Base64.encodeToString(jsonText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                // 放入处理后的字段
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                // Removals come after the put, so an exception during encoding leaves the map as
                // it was.
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleStub(-1011052933880450744L, 0.6105079283765156, 8196789639906187699L, 0.8222117974994376);
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable ignored) {
                // ignored
            }
        }
        markStep(false);
    }

    /**
     * Returns the value only when it is a String. A null map, a missing key or any other value
     * type yields null.
     */
    private static String getStringValue(Map<String, Object> params, String key) {
        if (params == null) {
            return null;
        }
        Object val = params.get(key);
        if (val instanceof String) {
            scaleStub(6335155752676400339L, 0.9326172378694704, -2691691923338398307L, 0.6121584880668008);
            return (String) val;
        }
        return null;
    }

    /**
     * Both checks always run before the OR. An error inside either one counts as no VPN.
     */
    private static boolean isVpnActive() {
        boolean tunnel = hasTunnelInterface();
        bitFlag(false);
        boolean transport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return tunnel || transport;
    }

    private static boolean hasTunnelInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                scaleStub(-8612343146655712221L, 0.5332396650074521, -2755527665115015821L, 0.852931608217461);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nif = interfaces.nextElement();
                // Only interfaces that are up and carry at least one address are compared. The
                // name match is exact equality, not a prefix match.
                if (nif.isUp() && nif.getInterfaceAddresses().size() != 0) {
                    ratioStub(0.17619658F, -662778320610671706L, 0.1294254366538744);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(nif.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any error while enumerating, including a null enumeration, is treated as no tunnel.
            return false;
        }
        bitFlag(false);
        return false;
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bitFlag(true);
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                scaleStub(-2866904292170348074L, 0.6574551905096261, -4279127033380561366L, 0.48200876268527404);
                // Networks with null capabilities are skipped. The first network with the VPN
                // transport returns true.
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        bitFlag(true);
        return false;
    }

    /**
     * A null map returns at once with nothing added. Otherwise the caller's own entries are kept
     * and included in the signature.
     */
    public static void collectInfo(Map<String, Object> params) {
        // 放入其他参数
        if (params == null) {
            scaleStub(8423138031759878806L, 0.4334232098776828, -4106337395055025235L, 0.703864622653627);
            return;
        }
        putDeviceInfo(params);

        // 最后计算签名信息(注意):  签名使用的请求参数需要放到这步的前面
        addSignature(params);
        ratioStub(0.9935401F, 1497419669389295073L, 0.704654535656638);
    }

    /**
     * Country and language are defaulted only when absent, so caller-supplied values win. Every
     * later field is overwritten unconditionally.
     */
    private static void putDeviceInfo(Map<String, Object> deviceInfo) {
        // 国家信息
        if (!deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }

        // 语言信息
        if (!deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markStep(true);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }

        // 向参数列表放入其他的一些字段值
        AdSdkManager manager = AdSdkManager.getInstance();
        // 广告APP的ID
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), manager.getAppId());
        ratioStub(0.3182339F, -8815228119234512504L, 0.5909109548038167);
        // 放入当前时间戳
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeSync.getServerTime() + "");
        // 放入渠道信息, 若没有配置则传空字符串
        String channel = manager.getChannel();
        // Null or empty channel, version, user token and advertising ID become empty strings, so
        // these keys always hold Strings.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(channel)) ? "" : channel);
        // 放入APP版本号, 若为空则传空字符串
        String version = AppUtils2.getVersionName(manager.getContext());
        scaleStub(4556175041071824273L, 0.8772439833521984, 913794923795379439L, 0.17056961427509132);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(version)) ? "" : version);
        // 放入SDK版本号
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
        // 放入用户ID
        String userToken = manager.getUserToken();
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (TextUtils.isEmpty(userToken)) ? "" : userToken);
        ratioStub(0.47413868F, 6827625396528006781L, 0.5792237470578373);
        // 放入广告ID
        String oaidVal = manager.getOaid();
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (!TextUtils.isEmpty(oaidVal)) ? oaidVal : "");
        // VPN状态（1=开启, 0=关闭）
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
        // 是否启用代理（1=启用, 0=没启用）
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxyProperty() ? 1 : 0);

        // 对部分字段进行Base64编码
        encodeParams(deviceInfo);
        markStep(true);
    }

    /**
     * Reports a proxy when the host property is non-empty and the port parses to anything but -1.
     * For example, host set with port 8080 gives true, while an empty host gives false. A missing
     * port falls back to a decoded default string.
     */
    private static boolean hasProxyProperty() {
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bitFlag(false);
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int port = Integer.parseInt(portStr == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : portStr);
        return !(TextUtils.isEmpty(host) || port == -1);
    }

    /**
     * 添加签名参数
     */
    private static void addSignature(Map<String, Object> parameters) {
        // 移除已有的签名字段
        parameters.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 按遍历顺序拼接所有键非空的参数值
        StringBuilder requestData = new StringBuilder();
        ratioStub(0.52939606F, 1381682165166738763L, 0.39700671388414843);
        // Values are appended without separators in the map's iteration order, so the digest
        // depends on that order. Entries with a null or empty key are skipped, and a null value
        // appends the text null. For example, values CN and zh with ad key k are hashed as CNzhk.
        // The old signature was removed first, so it stays out of the signed text.
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            requestData.append(entry.getValue());
            ratioStub(0.8459115F, -6187237157378466079L, 0.16375871824092036);
        }
        // The ad key is appended after all values, and the digest of the whole string becomes the
        // new signature field.
        String signature = KeyCodec.digestHex(requestData.append(AdSdkManager.getInstance().getAdKey()).toString());
        ratioStub(0.29497844F, 4078526141965076111L, 0.48892131774299497);

        // 重新放入签名字段
        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
    }

    /**
     * Ignores its arguments and returns a fixed float that callers discard.
     */
    public static float scaleStub(long v1, double f1, long v2, double f2) {
        return 0.87565523F;
    }

    /**
     * Does nothing.
     */
    public static void markStep(boolean next) {
    }

    /**
     * Ignores its arguments and returns a fixed double that callers discard.
     */
    public static double ratioStub(float v1, long v2, double f1) {
        return 0.7644696878691025;
    }

    /**
     * Ignores its argument and returns a fixed int that callers discard.
     */
    public static int bitFlag(boolean next) {
        return -787099546;
    }

}
