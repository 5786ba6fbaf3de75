/*
 * Receiver for ad interactions: taps with coordinates, report-button requests, and swipes with
 * direction and distance. TouchTracker calls onAdSwipe after a qualifying swipe.
 */
package app.image;

import ads.api.AdApi;

import ads.view.ViewInfoSource;

public interface ClickListener {

    void onAdClick(ViewInfoSource viewInfoSource, boolean showLogo, String clickArea,
                   int x, int y, int rawX, int rawY);

    void onAdReport(ViewInfoSource viewInfoSource, AdApi adParams, boolean showReportBtn);

    void onAdSwipe(ViewInfoSource viewInfoSource, boolean showLogo, String clickArea,
                   int direction, double distance, int clickX, int clickY, int downx, int downy);
}
