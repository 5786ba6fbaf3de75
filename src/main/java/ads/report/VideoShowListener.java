/*
 * Extends VideoCallback with an onVideoShow notification that carries one string value.
 */
package ads.report;

public interface VideoShowListener extends VideoCallback {
    void onVideoShow(String value);
}
