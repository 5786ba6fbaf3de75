package app.listener;

import admodel.AdRequestModel;

/**
 * What a page's script asks of the screen that hosts it (the web bridges call it): show or close an ad
 * in a spot, say a reward video is ready or closed, take over or hand back the back key, and run a
 * script line in the page.
 */
public interface AdListener2 {

    void onRequest(AdRequestModel model);

    void onReady();

    void onDismiss();

    void onClosed();

    void onVideoClose(String placementId, boolean isComplete);

    void onRetry();

    void onLoad(String url);
}
