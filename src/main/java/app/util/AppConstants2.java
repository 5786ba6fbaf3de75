/*
 * Holds string setting keys that are produced at class initialisation by
 * EncodedStrings.ByteStringDecoder.decode, plus an integer build code and three small helpers.
 * Every SETTING_KEY constant is decoded once, in declaration order, when the class is first
 * initialised. That happens on first use of any static member except BUILD_CODE. An exception
 * thrown by decode would therefore surface as an ExceptionInInitializerError on that first use.
 * configure and applyTiming have empty bodies, and scaleFactor returns a fixed float whatever its
 * argument.
 */
package app.util;

public class AppConstants2 {

    /**
     * These are static final but not compile-time constants, because their values come from a
     * method call. Callers therefore read them at runtime after initialisation instead of having
     * them inlined.
     */
    public static final String SETTING_KEY_01 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_02 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_03 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_04 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_05 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_06 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_07 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_08 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_09 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_10 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_11 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_12 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_13 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_14 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_15 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_16 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_17 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_18 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_19 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_20 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_21 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_22 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_23 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});

    public static final String SETTING_KEY_24 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_25 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_26 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_27 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});
    public static final String SETTING_KEY_28 = EncodedStrings.ByteStringDecoder.decode(new byte[] {},new byte[] {});

    public static void configure(double d, int i, double dd, boolean flag) {
    }

    /**
     * Returns 0.19304323f for every x.
     */
    public static float scaleFactor(int x){
        return 0.19304323f;
    }

    /**
     * This is a compile-time constant, so compiled callers embed 76 directly. Reading it neither
     * loads nor initialises this class.
     */
    public static final int BUILD_CODE = 76;

    public static void applyTiming(long t,float f){


    }
}
