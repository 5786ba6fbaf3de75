// Stand-in for the vivo ad SDK's virtual-view size helper (not served): measure specs are taken as
// pixels, so they pass through unchanged.
package measure;

public class SizeCalculator {

    public static int computeWidth(int measureSpec, float density, int unit) {
        return measureSpec;
    }

    public static int computeHeight(int measureSpec, float density, int unit) {
        return measureSpec;
    }
}
