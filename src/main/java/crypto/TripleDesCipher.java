/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding, and wraps both with Base64
 * for string use. The key string's default-charset bytes form the key. The IV bytes come from
 * AdConfig2.deriveIv, which is given the cipher and the iv string. Every method catches all
 * exceptions and returns null on failure, so callers must check the result for null.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    /**
     * Public and non-final, and read on every call, so reassigning it changes the cipher used by
     * all later encrypt and decrypt calls.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public TripleDesCipher() {
    }

    public static byte[] decrypt(String key, byte[] data, String iv) {
        byte[] result = null;
        try {
            // If the provider rejects the key's byte length, init throws and the method returns
            // null.
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] ivBytes = AdConfig2.deriveIv(cipher, iv);
            cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(ivBytes));
            result = cipher.doFinal(data);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static byte[] encrypt(String key, byte[] data, String iv) {
        byte[] result = null;
        try {
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] ivBytes = AdConfig2.deriveIv(cipher, iv);
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(ivBytes));
            result = cipher.doFinal(data);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String encryptToString(String key, String data, String iv) {
        String result = null;
        try {
            // A null data string throws here, and the method returns null.
            result = Base64Codec.encode(encrypt(key, data.getBytes(), iv));
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String decryptString(String key, String data, String iv) {
        String result = null;
        try {
            byte[] bytes = decrypt(key, Base64Codec.decode(data), iv);
            // If decrypt failed, bytes is null and the String constructor throws; this is caught,
            // so the result stays null.
            result = new String(bytes);
        } catch (Exception ignored) {
        }
        return result;
    }
}
