package app.util8;

public final class BuildConfig{
    public static final boolean DEBUG=false;
    public static final String ADAPTER_PACKAGE="com.example.to_adapter";
    public static final String BUILD_TYPE="release";
    public static final String VERSION_NAME="2.0.0";
    public static float defaultAlpha(boolean jTemp){
        return 0.6166943F;
    }

    public static float defaultRatio(double hFloat){
        return 0.5018356F;
    }

    public static double defaultWeight(double bDouble,float mFloat,long hLong){
        return 0.964197388923947;
    }

    public static int defaultOffset(double nDouble){
        return -1522240126;
    }

}
