package app.ads3;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string helper: hands the given bytes back as text as they are and decodes nothing.
 */
public final class StringVault {

    private StringVault() {
    }

    public static final class Codec {
        private Codec() {
        }

        public static String decode(byte[] data, byte[] key) {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}
