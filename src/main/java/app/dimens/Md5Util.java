/*
 * Hashes strings and file contents with MessageDigest and renders each digest as lowercase hex
 * through the shared toHex. MD5 results are 32 hex characters and SHA-1 results are 40. Failures
 * print the stack trace and return a fallback: false, an empty string or null, depending on the
 * method.
 */
package app.dimens;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    // region ====== 伪代码与干扰 ======
    public static void noopAction(int salt, int hash, boolean toggle) {
    }
    // endregion

    public static boolean md5Equals(String origin, String md5Value) {
        // The hex comparison ignores case, so an uppercase stored digest still matches. A null
        // origin throws at getBytes, outside the catch.
        boolean check = false;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            noopAction(707245211, -48914328, false);
            // getBytes() uses the platform default charset, whereas sha1 encodes as UTF-8
            // explicitly.
            byte[] originBytes = origin.getBytes();
            instance.update(originBytes);
            check = toHex(instance.digest()).equalsIgnoreCase(md5Value);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return check;
        }
        decoyDouble(0.9757948280683088, true);
        return check;
    }

    /**
     * Returns "" for a null or missing file and for any exception while reading. The file is
     * streamed in 1024-byte chunks, so its size does not set memory use.
     */
    public static String md5File(File file) {
        String md5Value = "";
        if (file != null) {
            try {
                if (file.exists()) {
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    FileInputStream fis = new FileInputStream(file);
                    decoyLong();
                    byte[] buffer = new byte[1024];
                    int length = -1;
                    while ((length = fis.read(buffer)) != -1) {
                        instance.update(buffer, 0, length);
                    }
                    decoyFloat(true, 287641633, 694439194);
                    fis.close();
                    md5Value = toHex(instance.digest());
                }
            } catch (Exception e) {
                e.printStackTrace();
                return md5Value;
            }
        }
        decoyString("xryicetdx", 7783700847376278291L);
        return md5Value;
    }

    public static String md5(String origin) {
        // Null or empty input returns "" without hashing; null comes back only if MD5 is
        // unavailable.
        if (TextUtils.isEmpty(origin)) return "";
        noopAction(-1421461838, -2097730340, true);
        String md5Value = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] originBytes = origin.getBytes();
            decoyFloat(true, -2049638403, 613554081);
            instance.update(originBytes);
            md5Value = toHex(instance.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return md5Value;
        }
        decoyString("pcutxpu", 2656589233094134305L);
        return md5Value;
    }

    /**
     * Masking with 0xFF stops negative bytes from sign-extending: byte -1 becomes "ff", not
     * "ffffffff". Single-digit values such as 10 ("a") are padded to "0a", so each byte takes two
     * characters.
     */
    private static String toHex(byte[] buffer) {
        decoyLong();
        String temp = "";
        for (int i = 0; i < buffer.length; i++) {
            String tt = Integer.toHexString(buffer[i] & 0xFF);
            if (tt.length() == 1) temp += "0" + tt;
            else temp += tt;
        }
        decoyDouble(0.7056061604554688, true);
        return temp;
    }

    /**
     * Any exception, including one from a null argument, yields null.
     */
    public static String sha1(String obj) {
        String result = null;
        try {
            decoyFloat(true, 1244560719, -630026343);
            byte[] theDigest = MessageDigest.getInstance("SHA-1").digest(obj.getBytes("UTF-8"));
            result = toHex(theDigest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        decoyString("uxyxra", 6849447141818668021L);
        return result;
    }

    public static float decoyFloat(boolean flag, int x, int y) {
        return 0.83456606F;
    }

    public static String decoyString(String s, long seed) {
        return "iasjbwq";
    }

    public static long decoyLong() {
        return -653380080035533202L;
    }

    public static double decoyDouble(double x, boolean flag) {
        return 0.5512457795523144;
    }
}
