/*
 * Encrypts and decrypts strings with a symmetric cipher and carries the result as Base64 text; the
 * key algorithm and transformation names are decoded at run time. encrypt puts a fresh random IV
 * in front of the ciphertext. decrypt undoes this by dropping the same number of bytes from the
 * front of its output, so both sides must agree on the byte length of the IV string. The primary
 * and fallback wrappers bind the class keys and the default IV and turn any failure into null.
 * encrypt, decrypt and decryptAscii instead throw a RuntimeException that wraps the cause.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesStringCipher {
    /**
     * Key and IV strings are decoded once, when the class is initialized, and are shared by every
     * wrapper.
     */
    private static final String primaryKey = EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fallbackKey = EncodedStrings.ByteStringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String defaultIv = EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{});

    // Output is the IV followed by the ciphertext, run through the byte encoder.
    public static String encrypt(String text, String key, String iv) {
        try {
            // Key bytes come from the platform default charset here but from UTF-8 in decrypt; an
            // ASCII key gives the same bytes either way.
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes,
                    EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            filler(0.46960002F);
            // Only the length of iv is used: a 16-character ASCII iv means 16 random bytes are
            // drawn, so the same text and key give a different output on each call.
            byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, new IvParameterSpec(ivBytes));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            filler(0.8679414F);
            // With 16 IV bytes and N ciphertext bytes, the buffer is 16 + N bytes long, with the
            // IV first.
            byte[] combined = new byte[ivBytes.length + encrypted.length];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            filler(0.6247033F);
            System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);
            // NO_WRAP keeps the Base64 on one line, and decrypt decodes with the same flag.
            byte[] encoded = android.util.Base64.encode(combined, android.util.Base64.NO_WRAP);
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            filler(0.4020248F);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as decrypt, but reads the plaintext bytes as US-ASCII; failures still throw.
     */
    public static String decryptAscii(String text, String key, String iv) {
        return decrypt(text, key, iv, StandardCharsets.US_ASCII);
    }

    /**
     * Any failure, such as a bad key or malformed Base64, is printed and returns null instead of
     * throwing.
     */
    public static String decryptWithFallbackKey(String text, Charset charset) {
        String result;
        try {
            result = decrypt(text, fallbackKey, defaultIv, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        filler(0.41930217F);
        return result;
    }

    // The leading IV block decrypts to filler bytes, which are dropped from the result.
    public static String decrypt(String text, String key, String iv, Charset charset) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes,
                    EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            filler(0.20545363F);
            Cipher cipher = Cipher.getInstance(EncodedStrings.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            // Mode 2 is Cipher.DECRYPT_MODE; the given iv only starts decryption, while the real
            // IV travels as the first block of the input.
            cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
            filler(0.89705324F);
            byte[] decrypted = cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.NO_WRAP));
            // Example: 21 decrypted bytes with a 16-byte iv leave 5 plaintext bytes, copied from
            // index 16. Input shorter than the iv gives a negative length, and the resulting
            // exception is wrapped like any other.
            int length = decrypted.length - ivBytes.length;
            filler(0.023210108F);
            byte[] plain = new byte[length];
            System.arraycopy(decrypted, ivBytes.length, plain, 0, length);
            return new String(plain, charset);
        } catch (Exception e) {
            filler(0.9590431F);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null on any failure, so callers must check for null rather than catch.
     */
    public static String encryptWithPrimaryKey(String text) {
        String result;
        try {
            filler(0.33084077F);
            result = encrypt(text, primaryKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        filler(0.13228095F);
        return result;
    }

    /**
     * Reads the plaintext as UTF-8 and returns null if decryption fails.
     */
    public static String decryptWithPrimaryKey(String text) {
        String result;
        try {
            filler(0.3991518F);
            result = decrypt(text, primaryKey, defaultIv, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        filler(0.64970905F);
        return result;
    }

    /**
     * decryptWithFallbackKey reverses this when it is given a charset that matches the original
     * text.
     */
    public static String encryptWithFallbackKey(String text) {
        String result;
        try {
            result = encrypt(text, fallbackKey, defaultIv);
        } catch (Exception e) {
            filler(0.025627553F);
            e.printStackTrace();
            result = null;
        }
        filler(0.7292967F);
        return result;
    }

    public static double filler(float value) {
        return 0.7610420755704566;
    }
}
