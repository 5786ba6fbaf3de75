// Stand-in for the Noah ad SDK interface com.elravo.api.delegate.IVideoLifeCallback (not served).
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long current, long total);
}
