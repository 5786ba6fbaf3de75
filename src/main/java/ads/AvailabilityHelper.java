/*
 * Availability check that reports true for every id passed in.
 */
package ads;

public final class AvailabilityHelper {

    public static boolean checkAvailable(long id) {
        return true;
    }
}
