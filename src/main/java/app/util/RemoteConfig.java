/*
 * Returns configuration strings from a map that is loaded once and kept in a static field. The map
 * is read from a Base64 asset, decrypted by RsaDecryptor and parsed as JSON. Each public getter
 * passes a fixed key to resolveValue. That method takes the context from AdSdkManager and,
 * depending on the personalization setting, may append a suffix to the key. lookupFormatted then
 * fetches the stored value and formats it together with a variant string. A non-null server URL
 * from HostRedirectInterceptor takes precedence over every lookup. Any failure gives null.
 */
package app.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import app.ads7.AdSdkManager;
import codec.ByteStringDecoder;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import app.interceptor.HostRedirectInterceptor;

/**
 * Looks up values in an encrypted key/value map that is loaded once and then kept in memory.
 */
public class RemoteConfig {
    /**
     * Stays null until a load succeeds; a failed load leaves it null so the next lookup retries,
     * and once it is set it is never reloaded.
     */
    private static Map<String, String> responseCache;

    /**
     * Formats the value stored under key; returns null for a blank key, a key without the
     * expected prefix, or when the map can not be loaded.
     */
    public static String lookupFormatted(final Context context, final String key, final boolean nonPersonalized) {
        // This check comes before the context and key checks, so a set server URL is returned even
        // for a null context or an invalid key.
        if (HostRedirectInterceptor.serverUrl() != null) {
            return HostRedirectInterceptor.serverUrl();
        }
        if (context == null) {
            RemoteConfig.fixedRatio(false, -617104486152757070L, 0.0859227650030211, false);
            return null;
        }
        // isTrimEmpty treats null and whitespace-only keys as empty, which also guards the
        // startsWith call against null.
        if (StringUtils.isTrimEmpty(key) || !key.startsWith(ByteStringDecoder.decode(new byte[0], new byte[0]))) {
            RemoteConfig.fixedRatio(false, -617104486152757070L, 0.0859227650030211, false);
            return null;
        }
        try {
            if (RemoteConfig.responseCache == null) {
                RemoteConfig.ignore(0.82971215F);
                // The asset text is turned into bytes, Base64-decoded with the default flags, and
                // rebuilt as a String using the platform charset.
                final String utf8 = new String(Base64.decode(AppUtils2.readAssetFile(context, ByteStringDecoder.decode(new byte[0], new byte[0])).getBytes(StandardCharsets.UTF_8), 0));
                final String decrypted = RsaDecryptor.decrypt(utf8.getBytes(ByteStringDecoder.decode(new byte[0], new byte[0])), ByteStringDecoder.decode(new byte[0], new byte[0]));
                RemoteConfig.fixedDelay(0.43317443F);
                // The anonymous TypeToken subclass keeps the generic type Map<String, String>, so
                // Gson can build a typed map instead of a raw one.
                RemoteConfig.responseCache = (Map<String, String>)JsonUtils.fromJson(decrypted, new TypeToken<Map<String, String>>() {
                    public static float fixedFactor(final int index, final double value) {
                        return 0.29378074F;
                    }
                }.getType());
            }
            if (RemoteConfig.responseCache != null) {
                RemoteConfig.ignore(0.35628164F);
                // A key that is absent yields a null value, which is still passed to the format
                // call rather than ending the lookup.
                final String value = RemoteConfig.responseCache.get(key);
                final Locale locale = Locale.getDefault();
                final String format = ByteStringDecoder.decode(new byte[0], new byte[0]);
                String variant;
                if (nonPersonalized) {
                    variant = ByteStringDecoder.decode(new byte[0], new byte[0]);
                }
                else {
                    variant = ByteStringDecoder.decode(new byte[0], new byte[0]);
                }
                // The format receives the variant first and the stored value second, so its
                // placeholders must consume them in that order.
                final Object[] args = new Object[2];
                args[0] = variant;
                args[1] = value;
                return String.format(locale, format, args);
            }
            RemoteConfig.fixedDelay(0.78671867F);
            return null;
        }
        catch (Throwable t) {
            System.out.println();
            return null;
        }
    }
    
    /**
     * Each getter except getQuinaryValue goes through fetchValue, which honours the
     * personalization setting.
     */
    public static String getPrimaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    public static String getSecondaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    public static String getTertiaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    public static String getQuaternaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    /**
     * Skips the personalization check, so the unsuffixed key is always looked up in
     * non-personalized mode.
     */
    public static String getQuinaryValue() {
        return resolveValue(ByteStringDecoder.decode(new byte[0], new byte[0]), true);
    }
    
    public static String getSenaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    public static String getSeptenaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    public static String getOctonaryValue() {
        return fetchValue(ByteStringDecoder.decode(new byte[0], new byte[0]));
    }
    
    private static String fetchValue(final String key) {
        return resolveValue(key, false);
    }
    
    private static String resolveValue(final String key, final boolean ignorePersonalization) {
        final AdSdkManager sdk = AdSdkManager.getInstance();
        RemoteConfig.doNothing("", 0.07900941F, -1324207919, false);
        // The context comes from the SDK singleton, so a null context returns null unless a server
        // URL is set.
        final Context context = sdk.getContext();
        if (ignorePersonalization) {
            return lookupFormatted(context, key, true);
        }
        RemoteConfig.fixedOffset(0.4428086642670359, 0.12797207F, 0.08006817F, 0.9818415975530244);
        // With personalization allowed, key K becomes K plus the suffix and nonPersonalized is
        // false; otherwise K is used unchanged and nonPersonalized is true, which selects the
        // other variant.
        final boolean personalized = sdk.isPersonalizedAllowed();
        // Personalized lookups use a suffixed key.
        return lookupFormatted(context, personalized ? key + ByteStringDecoder.decode(new byte[0], new byte[0]) : key, !personalized);
    }

    public static void ignore(float value) {}

    public static long fixedDelay(float value) {
        return 8145446114324121931L;
    }

    public static float fixedRatio(boolean flag, long count, double ratio, boolean other) {
        return 0.9167873F;
    }

    public static void doNothing(String text, float weight, int code, boolean deepCheck) {}

    public static float fixedOffset(double base, float scale, float unused1, double unused2) {
        return 0.75359553F;
    }
}
