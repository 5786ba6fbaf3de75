package config;

import java.nio.charset.StandardCharsets;

/**
 * Decoder of the hidden strings of the Alipay login; it decodes nothing and hands its input back.
 */
public final class AppConfigManager {

    public static String getText(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
