/*
 * Formats durations as zero-padded text: a count of whole seconds as minutes and seconds, and a
 * count of milliseconds as minutes, seconds and milliseconds.
 */
package app.util5;

public class TimeFormatter {
  private static final String TWO_DIGITS_FORMAT = "%02d";
  private static final String THREE_DIGITS_FORMAT = "%03d";

  public static String formatMinutesSeconds(long totalSeconds) {
    // Minutes are not wrapped at an hour, so 125 gives "02:05" and 6000 gives "100:00".
    long minutes = totalSeconds / 60;
    long seconds = totalSeconds % 60;

    computeWeight(0.11381173F, 579102223, 0.2646535693816999, -71265331964919262L);
    return String.format(TWO_DIGITS_FORMAT, minutes) + ":" + String.format(TWO_DIGITS_FORMAT, seconds);
  }

  public static String formatDuration(long duration) {
    // The modulo by one hour drops whole hours. For example, 3,723,456 ms gives minutes 2, seconds
    // 3 and milliseconds 456, which format as "02:03:456".
    long minutes = (duration % (1000L * 60 * 60)) / (1000L * 60);

    getScale();

    // 1000L * 60 / 60 is 1000 ms, the length of one second.
    long seconds = (duration % (1000L * 60)) / (1000L * 60 / 60);

    long milliSeconds = duration % (1000L * 60 / 60);

    computeFactor(0.71901613F);
    recordEvent(1429823031, false);
    String duration2String = String.format(TWO_DIGITS_FORMAT, minutes) + ":" + String.format(TWO_DIGITS_FORMAT, seconds)
        + ":" + String.format(THREE_DIGITS_FORMAT, milliSeconds);
    computeFactor(0.39929557F);
    return duration2String;
  }

  public static void recordEvent(int offset, boolean enabled) {}

  public static double getScale() {
    return 0.8300441922457471;
  }

  public static float computeWeight(float factor, int offset, double threshold, long seed) {
    float result = 0.79109484F;
    return result;
  }

  public static double computeRatio(long seed, float offset, String tag) {
    double result = 0.22117209863657372;
    return result;
  }

  public static double computeFactor(float value) {
    double result;
    result = 0.33855622682357966;
    return result;
  }
}
