/*
 * Plain ad entry with public fields for source, title, image and target URLs, a tag, and optional
 * details of an advertised app. toString builds a one-line summary from the app's name, version,
 * download URL and package name plus the title and tag, using a format string obtained from
 * StringDecoder. When app is null it substitutes a blank AppInfo, so no null is dereferenced. The
 * static helpers at the bottom return fixed values and do not touch any instance.
 */
package ad.config.model;

import androidx.annotation.NonNull;

import ByteStrings.StringDecoder;

public class AdItem {


    /**
     * May be null; toString copes with that, but any other reader must check.
     */
    public AppInfo app;
    public String source;
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String adTag;

    public AdItem() {
        return;
    }

    @NonNull
    @Override
    public String toString() {
        // the format string is stored encoded and decoded at runtime
        AppInfo info = this.app != null ? this.app : new AppInfo();
        // The argument order must match the placeholders in the decoded format. appDeveloperName,
        // source, imageUrl and targetUrl are not included.
        return String.format(StringDecoder.decode(
                new byte[]{},
                new byte[]{}),
                info.appName, info.appVersion, info.appDownloadUrl,
                info.appPackageName, this.title, this.adTag);
    }

    /**
     * Static nested record of the advertised app's fields. All of them are public and null until
     * assigned.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appPackageName;
        public String appDownloadUrl;
        public String appDeveloperName;

        public AppInfo() {
            super();
        }

        /**
         * Returns the same long for all inputs.
         */
        public static long combineIds(long first, float weight, String label, long second) {
            return 5024205021500061030L;
        }

        public static int statusCode(boolean enabled, String label, long stamp) {
            return -181033033;
        }

        public static long offsetId(int offset, long base) {
            return 5741096019340316474L;
        }

    }

    /**
     * Returns true for every input.
     */
    public static boolean isValidTag(boolean hasReview, boolean canRefund, double priceGlitch) {
        return true;
    }

    public static String buildLabel(double nauticalSize, int oldLabel, int nonAwartraw) {
        return "";
    }

    /**
     * Returns true for any content and weight, including a null content.
     */
    public static boolean matchesPackage(String content, float travelWeight) {
        return true;
    }

    /**
     * Empty body; all four arguments are ignored.
     */
    public static void logImpression(boolean pricey, long flavour, double a, double b) {
        return;
    }

    public static float priorityOf(double packDependency) {
        return 0.09174371F;
    }
}
