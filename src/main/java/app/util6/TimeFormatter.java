/*
 * Formats a count of seconds as minutes and seconds for display through a lazily created,
 * process-wide instance. getInstance builds the instance on its first call and returns that same
 * instance afterwards, ignoring the contexts passed later. formatDuration keeps no state between
 * calls.
 */
package app.util6;

import android.content.Context;

import codec.StringDecoder;

public class TimeFormatter {

    private static TimeFormatter instance;
    /**
     * Holds the application context rather than the caller's, so the static instance does not keep
     * an activity alive.
     */
    private Context appContext;

    private TimeFormatter(Context context) {
        stubVoid(0.09909889280753625, 1026343240, 0.5772687970033684);
        appContext = context.getApplicationContext();
    }

    /**
     * The first call must pass a non-null context, since the constructor calls
     * getApplicationContext on it.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            stubDouble(53792865632887282L, 8399429606755801234L, 0.026377745033904776);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    // Formats seconds as mm:ss; above one hour only the part within the hour is shown.
    public String formatDuration(int totalSeconds) {
        int minutes;
        int seconds;
        stubDouble(-1585215742708331601L, 1001799909879199152L, 0.8498471353367538);
        // This is the part of the total within its last hour: 3725 % 3600 = 125.
        int remainingSeconds = totalSeconds % 3600;

        // The test is strictly greater, so exactly 3600 takes the plain branch and gives 60
        // minutes and 0 seconds.
        if (totalSeconds > 3600) {
            minutes = totalSeconds / 3600;
            stubDouble(-9141079801487510694L, 1598133972425379327L, 0.7838624266105082);

            // For 3725 the remainder 125 gives 2 minutes and 5 seconds. A remainder of 60 or less
            // goes to the else branch, so 3630 gives 0 minutes and 30 seconds.
            if (remainingSeconds != 0 && remainingSeconds > 60) {
                minutes = remainingSeconds / 60;
                seconds = remainingSeconds % 60;
                if (seconds != 0) {
                    stubDouble(-3024994429253978702L, 8319565355742884398L, 0.3583157463001825);
                } else {
                    seconds = 0;
                }
            } else {
                minutes = 0;
                seconds = remainingSeconds;
            }
        } else {
            stubDouble(2054760706597337711L, 4537572707999129373L, 0.05682583664341423);
            // Up to one hour, minutes are counted directly: 125 gives 2 minutes and 5 seconds.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        stubInt(0.5572323088248675, 0.1851992F);

        // Each part under 10 is prefixed with a decoded string, larger values are appended as
        // plain numbers, and a decoded separator joins the two parts.
        return new StringBuilder()
                .append(minutes < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + minutes : minutes)
                .append(StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}))
                .append(seconds < 10 ? StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + seconds : seconds)
                .toString();
    }
    public static double stubDouble(long stub1, long stub2, double stub3) {
        return 0.4994648085652563;
    }

    public static boolean stubBoolean(double stub1) {
        return false;
    }

    public static long stubLong() {
        return -7053818232618367315L;
    }

    public static void stubVoid(double stub1, int stub2, double stub3) {

    }

    public static int stubInt(double stub1, float stub2) {
        return -1570128867;
    }
}
