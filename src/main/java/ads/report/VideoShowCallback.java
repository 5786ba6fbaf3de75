/*
 * Extends VideoCallback with an onVideoShow notification that takes no arguments.
 */
package ads.report;

public interface VideoShowCallback extends VideoCallback {
    void onVideoShow();
}
