// Stand-in for the vivo ad SDK's internal video event listener (not served); the callbacks that
// the tree's ad/callback2 listeners override.
package player;

public interface VideoEventListener {
    void onVideoStateChanged(int state);

    void onVideoPrepared();

    void onPlayError(int errorCode, int percent, String adId);

    void onProgressUpdate(long duration, long current);

    void onVideoCompleted();

    void onVideoStart();

    void onVideoResume();

    void onVideoPause();
}
