/*
 * Scoring and weighting helpers that ignore their arguments and return fixed values; isValid
 * always reports true.
 */
package app.metrics2;

public final class Calculations{
    public static boolean isValid(float cFloat){
        return true;
    }

    public static float scoreFloat(int gInt,float rFloat,double fDouble){
        return 0.4833088F;
    }

    public static float weightFloat(long giLong,int qInt,boolean wBool,float tFloat){
        return 0.022986531F;
    }

}
