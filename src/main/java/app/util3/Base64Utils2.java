/*
 * Wraps android.util.Base64 in three encode and decode pairs: default flags, URL-safe without line
 * wrapping, and URL-safe without padding or wrapping. Each method returns null for null input
 * rather than throwing.
 */
package app.util3;

import android.util.Base64;

import androidx.annotation.NonNull;

import app.annotation.Keep;

/**
 * Utility methods for Base64 encoding and decoding.
 */
@Keep
public final class Base64Utils2 {

    @NonNull
    @Keep
    public static String encodeBase64(@NonNull byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // DEFAULT uses '+' and '/', pads with '=' and breaks long output into lines, so the string
        // may contain newlines.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @NonNull
    @Keep
    public static byte[] decodeBase64(@NonNull String base64) {
        if (base64 == null) {
            return null;
        }
        return Base64.decode(base64, Base64.DEFAULT);
    }

    @NonNull
    @Keep
    public static String encodeUrlSafe(@NonNull byte[] input) {
        if (input == null) {
            return null;
        }

        // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP keeps the result on one
        // line.
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @NonNull
    @Keep
    public static byte[] decodeUrlSafe(@NonNull String base64UrlSafe) {
        if (base64UrlSafe == null) {
            return null;
        }

        return Base64.decode(base64UrlSafe, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Applies the URL-safe, non-padded encoding rules to the encoded bytes.
     */
    @NonNull
    @Keep
    public static String encodeUrlSafeNoPadding(@NonNull byte[] input) {
        if (input == null) {
            return null;
        }

        // NO_PADDING drops the trailing '=', so 1 input byte encodes to 2 characters instead of 4.
        return Base64.encodeToString(input, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @NonNull
    @Keep
    public static byte[] decodeUrlSafeNoPadding(@NonNull String base64UrlNoPadding) {
        if (base64UrlNoPadding == null) {
            return null;
        }

        return Base64.decode(base64UrlNoPadding, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
