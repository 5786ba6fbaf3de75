/*
 * Measurement helpers that return fixed long and float values whatever their arguments; recordFlag
 * has an empty body.
 */
package app.metrics2;

public final class Metrics{
    public static long measureLong(String zTmp,int kTmp,double pTmp,int uTmp){
        return -4146798297403410256L;
    }

    public static void recordFlag(boolean bBool){
    }

    public static long computeLong(int sInt,float qFloat,int bInt){
        return -6835440713639428640L;
    }

    public static float computeFloat(float xFloat,String zStr,String rCh){
        return 0.5745782F;
    }

}
