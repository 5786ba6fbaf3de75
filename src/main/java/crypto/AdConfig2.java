package crypto;

import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * IV helper for TripleDesCipher.
 */
final class AdConfig2 {
    private AdConfig2() {
    }

    /** The iv text's bytes, cut or zero-padded to the cipher's block size. */
    static byte[] deriveIv(Cipher cipher, String iv) {
        byte[] bytes = iv == null ? new byte[0] : iv.getBytes();
        return Arrays.copyOf(bytes, cipher.getBlockSize());
    }
}
