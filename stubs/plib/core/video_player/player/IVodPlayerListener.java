// Stand-in for the platform library plib (plib.core.video_player.player.IVodPlayerListener, not served anywhere):
// player events of the list player (2004 play begins, 2005 progress, 2006 play ends).
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int eventId, Bundle extra);

    void onPlayerStatus(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle extra);
}
