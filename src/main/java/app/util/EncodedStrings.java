package app.util;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string helper: hands the given bytes back as text as they are and decodes nothing.
 */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    public static String translate(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The same helper under its nested name: the bytes come back as text as they are. */
    public static final class ByteStringDecoder {

        private ByteStringDecoder() {
        }

        public static String decode(byte[] data, byte[] key) {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}
