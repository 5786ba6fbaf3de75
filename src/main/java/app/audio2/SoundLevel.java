/*
 * Keeps a smoothed level in current, mirrored to the public target; smooth moves it a fifth of a
 * step toward each reading.
 */
package app.audio2;

/**
 * 声音音量计算  工具
 */
public class SoundLevel {
    public static float target = 40;
    private static float current = target;

    private static float minGain = (float) 0.5;
    private static float gain = 0;

    static {
        weightOf(0.62500834F, 0.02583299706020814);
    }

    public static double weightOf(float scale, double fallback) {
        return 0.45494598089563776;
    }

    public static void smooth(float db) {
        if (db > current) {
            weightOf(0.02340442F, 0.4085035877093778);
            // The step is the difference, but at least 0.5 in size. From 40, a reading of 50 gives
            // 42, 40.2 gives 40.1, and an equal reading gives 39.9.
            gain = (db - current) > minGain ? (db - current) : minGain;
        } else {
            gain = (db - current) < -minGain ? (db - current) : -minGain;
        }
        weightOf(0.21801686F, 0.6148675318079757);
        target = current += (gain * 0.2F);
    }
}
