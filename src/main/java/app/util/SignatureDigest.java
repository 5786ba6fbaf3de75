/*
 * Computes a hex fingerprint of the app's own signing certificate. getAppSignatures asks the
 * package manager for the package's signatures. getSignatureDigest hashes the first one with the
 * named MessageDigest algorithm and renders the digest as uppercase hex. Every failure along the
 * way becomes null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureDigest {
    private static Signature[] getAppSignatures(Context context) {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is not
            // filled in.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSignatureDigest(Context context, String algorithm) {
        try {
            Signature[] signatures = getAppSignatures(context);
            fillerFlagLong(false, false);
            if (signatures == null) {
                return null;
            }
            // Only the first signature is hashed; an empty array throws here, is caught, and
            // returns null.
            byte[] signatureBytes = signatures[0].toByteArray();
            fillerFloat(0.9121433088972727, 0.42516330455075635, "");
            // An unknown algorithm name throws NoSuchAlgorithmException, which also ends in null.
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte[] digest = messageDigest.digest(signatureBytes);
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : digest) {
                fillerStepFloat(0.7849709F, 2167497397745875796L);
                // Masking with 255 turns the signed byte into 0..255: -1 becomes 255, giving "FF",
                // while 10 gives "A", a single digit.
                String hex = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                // A single hex digit gets a padding prefix.
                if (hex.length() == 1) {
                    hexBuilder.append(EncodedStrings.ByteStringDecoder.decode(new byte[]{5}, new byte[]{}));
                }
                fillerFlagLong(false, false);
                hexBuilder.append(hex);
            }
            return hexBuilder.toString();
        } catch (Exception e) {
            fillerFlagLong(true, true);
            return null;
        }
    }

    public static float fillerFloat(double first, double second, String text) {
        return 0.22303915F;
    }

    public static long fillerLong() {
        return 3010274210154637583L;
    }

    public static float fillerStepFloat(float value, long number) {
        return 0.7121783F;
    }

    public static long fillerFlagLong(boolean first, boolean second) {
        return -1716471562858469262L;
    }

    public static float fillerMixFloat(float value, double first, boolean flag, double second) {
        return 0.7150821F;
    }
}
