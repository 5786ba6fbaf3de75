/*
 * Reads and writes single values in one private SharedPreferences file, whose name comes from
 * EncodedStrings.ByteStringDecoder.decode. The file handle is cached in prefs and created lazily
 * by whichever accessor runs first, using that call's Context. Later calls reuse the handle and do
 * not use their own Context for it. Writes go through commit, so each save or remove blocks until
 * the write finishes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {

    /**
     * Every method shares this handle and none resets it to null, so the file opened on first use
     * stays in use for the life of the process.
     */
    private static SharedPreferences prefs = null;


    public static void saveBoolean(Context context, final String key, Boolean value) {
        if (prefs == null) {
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            // A null context reaches getSharedPreferences here and throws NullPointerException;
            // only getInt checks for a null context first.
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        checkFlag(4229443767633585390L,-1451497915837965979L,535855481617903147L,"");
        // A null value throws NullPointerException when it is unboxed for putBoolean.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, final String key,
                                            Boolean defValue) {
        if (prefs == null) {
            computeCode(false,"",0.4103489f,true);
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        // A null defValue throws NullPointerException on unboxing, even when the key exists.
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(Context context, final String key,
                                          String defValue) {
        if (prefs == null) {
            computeCode(false,"",0.16716856f,true);
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static int getInt(Context context, final String key,
                             int defValue) {
        // Unlike the other accessors, a null context returns defValue straight away and leaves
        // prefs unset.
        if(context == null){
            computeCode(true,"",0.60727453f,false);
            return defValue;
        }

        if (prefs == null) {

            computeCode(true,"",0.85635215f,true);
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        // SharedPreferences throws ClassCastException if the key holds a value that is not an int.
        return prefs.getInt(key, defValue);
    }

    public static void saveString(Context context, final String key, String value) {
        if (prefs == null) {

            checkFlag(5156182623366553978L,-4748149208455743478L,-6167200208541683602L,"");
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void remove2(Context context, final String key){
        if (prefs == null) {

            checkFlag(-4414421055797328503L,-1408695949580814637L,8715267195919304371L,"");
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        // Removing a key that is not present still performs a commit, and that commit changes
        // nothing.
        prefs.edit().remove(key).commit();
    }

    public static void saveInt(Context context, final String key, int value) {
        if (prefs == null) {

            computeCode(true,"",0.404823f,false);
            String keyStr = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
            prefs = context.getSharedPreferences(keyStr, Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static boolean checkFlag(long x,long y,long z,String w){
        return false;
    }


    public static int computeCode(boolean cond,String data,float f,boolean active){
        return 611217229;
    }


}
