package app.gms.parcel;

public final class FlagValueMapper {
    // Maps a zero-based index to its value in 1..6; unknown indexes give 1.
    public static int mapToValue(int i) {
        // Example: index 0 gives 1 and 5 gives 6, while -1 or 6 fall through to 1.
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }
}
