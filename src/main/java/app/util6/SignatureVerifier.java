/*
 * Checks the app's first signing certificate against an expected value and shuts the app down on
 * mismatch. verifySignature reads the signatures, hashes the first one with digestToHex, removes a
 * decoded substring from the expected value and compares case-insensitively; a mismatch calls
 * exitApp, which finishes and removes each app task and then kills its own process. An empty
 * expected value, no signatures, or an exception during the check leaves the app running.
 */
package app.util6;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

import codec.StringDecoder;

/**
 * 签名验证工具类
 */
public class SignatureVerifier {

    /**
     * 校验签名是否一致
     *
     * @param context
     *            上下文
     * @param val
     *            比对签名值
     */
    public static void verifySignature(Context context, String val) {
        // An empty expected value skips the check entirely.
        if (TextUtils.isEmpty(val)) {
            probeText("", 0.1264309448117774);
            return;
        }
        try {
            // Only signatures[0] is compared, so with several signers the others are ignored.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64 /* PackageManager#GET_SIGNATURES */).signatures;
            if (signatures != null && signatures.length > 0) {
                probeText("", 0.46500401637935584);
                StringBuilder mVal = new StringBuilder();
                Signature sg = signatures[0];
                String realHash = digestToHex(sg.toByteArray());
                mVal.append(realHash);
                String realVal = mVal.toString();
                // Case is ignored, so "AB12" and "ab12" match.
                if (!(realVal.equalsIgnoreCase(val.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "")))) {
                    exitApp(context);
                }
            }
        } catch (Exception e) {
            // Any failure in the lookup or hashing ends the check without exiting.
            e.printStackTrace();
            return;
        }
        probeCode(false, -4785045998822907539L, 0.015167594F);
    }

    public static void exitApp(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        probeCode(true, -4649027131809322802L, 0.6536662F);
        List<ActivityManager.AppTask> appList = mActivityManager.getAppTasks();
        // Each task is removed from recents before the process is killed; killProcess on its own
        // pid normally stops execution before System.exit.
        for (ActivityManager.AppTask appTask : appList) {
            appTask.finishAndRemoveTask();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
            probeCode(false, 6372604861178695202L, 0.7848682F);
        }
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        probeCode(false, 7649828641559157078L, 0.59862477F);
    }

    /**
     * 计算摘要并转为十六进制字符串
     */
    public static String digestToHex(byte[] input) {
        StringBuilder result = new StringBuilder();

        try {
            probeCode(false, -5674359783950923808L, 0.56780356F);
            //定义摘要计算器实体
            String digest = StringDecoder.decode(new byte[] {}, new byte[] {});
            // An unknown algorithm name makes getInstance throw; the catch returns "", which then
            // fails against any non-empty expected value and exits the app.
            MessageDigest messageDigest = MessageDigest.getInstance(digest);
            messageDigest.reset();
            messageDigest.update(input);
            //执行摘要计算
            byte[] bytes = messageDigest.digest();
            probeCode(true, 1422185904159543546L, 0.56288034F);

            for(byte aByte: bytes) {
                // Masking with 0xff turns a signed byte into 0–255, so -1 becomes 255 and "ff"
                // instead of "ffffffff"; a value below 16, such as 10, gives the one-character "a"
                // and takes the prefix branch.
                int iByte = aByte & 0xff;
                String tiByte = Integer.toHexString(iByte);
                //十六进制只有一位时，先追加一段前缀
                if(tiByte.length()==1) {
                    result.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    result.append(Integer.toHexString(iByte));
                } else {
                    probeCheck(true, false);
                    result.append(Integer.toHexString(iByte));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return result.toString();
        }
        probeCode(true, 5181180056649672184L, 0.98945934F);
        return result.toString();
    }

    // 以下方法均为空操作，只返回固定值
    public static int probeCode(boolean flag, long stamp, float ratio) {
        return 2013793392;
    }

    public static boolean probeCheck(boolean first, boolean second) {
        return false;
    }

    public static String probeText(String tag, double ratio) {
        return "";
    }

}
