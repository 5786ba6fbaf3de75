// Stand-in for the Noah ad SDK interface com.elravo.api.IAdInteractionListener (not served).
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int type, Object extra);

    void onDownloadStatusChanged(int status);
}
