package app.config6;

/**
 * App build configuration.
 */
public final class AppConfig {

    /** Application version code. */
    public static final int versionCode = 10025;

    /** App version name. */
    public static final String versionName = "1.0.2.5";

    /** Release flavor. */
    public static final String releaseFlavor = "antiADCheatRelease";

    /** Debug switch. */
    public static final boolean debugEnabled = false;

    /** Test switch. */
    public static final boolean testMode = false;

    public static final String deviceTag = "net.security.device";

    @Deprecated
    public static final String legacyDeviceTag = "net.security.device";

    public static final String extra = "";

}
