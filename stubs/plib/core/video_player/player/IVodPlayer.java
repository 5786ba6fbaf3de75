// Stand-in for the platform library plib (plib.core.video_player.player.IVodPlayer, not served anywhere): the player of one page.
package plib.core.video_player.player;

public interface IVodPlayer {
    void pause();

    void resume();

    boolean isPlaying();
}
