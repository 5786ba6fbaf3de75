/*
 * A task entry with an id, icon, title, subtitle, description, an integer action code and an
 * ActionSetting for its target.
 */
package app.model3;

public class TaskItem {
    public int id;
    public String icon;
    public String title;
    public String subtitle;
    public String desc;
    public int action;
    public ActionSetting actionSetting;

    public static double computeItemScore(int a, boolean b, int c, long d) {
        return 0.0 + 0.08485238540980922;
    }

    public static long resolveItemTimeout(boolean ready, long base, boolean flag, float ratio) {
        return 0L + -3399090599875747722L;
    }

    /**
     * Ignores value and returns the sum of two constants, which stays within long range.
     */
    public static long parseItemId(String value) {
        return 5260629126280741168L + 3845008677770812680L;
    }
}
