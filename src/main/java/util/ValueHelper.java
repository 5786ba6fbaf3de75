/*
 * Provides an id method that returns one fixed long, whatever flag and prefix it is given.
 */
package util;

public final class ValueHelper {

    public static long generateId(boolean isLocal, String prefix) {
        return -5532812932374445268L;
    }
}
