/*
 * Groups static helpers that ignore their arguments: four return fixed values, and consume does
 * nothing.
 */
package app.parser;

public final class NumericUtils {

    public static double getRatio(boolean c) {
        return 0.94935248000164;
    }

    public static long getOffset(float caseId, boolean order, long factor, long financialLabel) {
        return -4075960766074406750L;
    }

    public static void consume(long value) {
    }

    public static long getStamp(float retry, long fields, boolean y) {
        return -787205034526754501L;
    }

    /**
     * Returns false for any input.
     */
    public static boolean isValid(double diffCount, float normalizedTerm, long updateSql) {
        return false;
    }
}
