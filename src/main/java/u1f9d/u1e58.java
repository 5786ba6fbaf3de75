package u1f9d;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string helper of the login bridge: hands the given bytes back as text as they are and
 * decodes nothing.
 */
public final class u1e58 {

    private u1e58() {
    }

    public static String Ṙ(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
