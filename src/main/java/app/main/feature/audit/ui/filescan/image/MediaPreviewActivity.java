/*
 * Shows videos as a pager of players over the list held by ImageRepository, keeping the pager and
 * the inherited list on the same current index. onActivityReady loads the list and lets the parent
 * set up, then builds the player view with an adapter that draws each cover and a listener for
 * player events. Page changes write currentIndex back. Lifecycle callbacks forward pause, resume
 * and destroy to the player, and deletions and item clicks move or clear it; playerView stays null
 * when the list is empty, which the lifecycle methods guard against.
 */
package app.main.feature.audit.ui.filescan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.main.feature.audit.R;
import app.main.feature.audit.model.MediaItem;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import annotations.MaybeNull;
import annotations.NotNull;

import repository.ImageRepository;

import vch.qqf.common.utils.QfqImageUtil;

public class MediaPreviewActivity extends ImageListActivity {

    /**
     * Null until onActivityReady finds a non-empty list, which is the only place it is assigned.
     */
    private ListPlayerView playerView;
    /**
     * When true, player event 2004 pauses playback.
     */
    private boolean autoPause;

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace();
        if (playerView != null) {
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trace();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trace();
        if (playerView != null) {
            playerView.resume();
        }
    }

    /**
     * Pager callback: on a page change it records the new index and tells the parent through
     * onPositionChanged. Only the index is used, and nothing happens while the list is empty.
     */
    private void selectItem(RecyclerView.ViewHolder holder, int index, int type) {
        if (images == null || images.isEmpty()) {
            return;
        }
        trace();
        currentIndex = index;
        onPositionChanged(index);
    }

    @Override
    public void onItemRemoved(int index, MediaItem item) {
        // Removes the page at the same position as the deleted item, keeping pager and list
        // aligned; the player view must already exist.
        playerView.remove(index);
        trace();
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onImageChanged(MediaItem item) {
        // Writes the changed item back to the shared repository so the repository's copy reflects
        // the change.
        ImageRepository.getInstance().updateImage(item);
        trace();
    }

    @Override
    public void deleteSelectedImages() {
        super.deleteSelectedImages();
        trace();
        // After the parent deletes, the pager jumps to the current index if any items remain and
        // is emptied otherwise; for example, deleting the only video leaves size 0 and clears it.
        if (images.size() != 0 && currentIndex >= 0) {
            playerView.setCurrent(currentIndex);
        } else {
            playerView.clear();
        }
        trace();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onActivityReady(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Assigned before the parent setup runs, so the parent works on the repository's list.
        images = ImageRepository.getInstance().getImages();
        trace();
        super.onActivityReady(savedInstanceState);
        // With no videos the player is never created, which is why the lifecycle methods check it
        // for null.
        if (images.size() == 0) {
            return;
        }
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // init adapter
        playerView.init(new RecyclerView.Adapter() {
            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @Override
            public int getItemCount() {
                // One page per item, read live from images so that deletions change the count.
                return images.size();
            }

            @Override
            @NonNull
            @NotNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup p, int vt) {
                return new BaseViewHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, p, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder h, int p) {
                ImageView imageView = findItemView(h, R.id.iv_bg);
                // Each page shows the item's cover image as a background under the player.
                QfqImageUtil.load(imageView, images.get(p).imagePath);
            }

            public static boolean isStale(int position, String key, double ratio, int count) {
                return false;
            }
        }, new IVodPlayerListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder h, IVodPlayer iVodPlayer, int eventId, Bundle extra) {
                switch (eventId) {
                    // Event 2004 pauses the player at once when autoPause is on; the other ids
                    // cause no player action here.
                    case 2004:
                        if (autoPause) {
                            getPlayerView(MediaPreviewActivity.this).pause();
                        }
                        break;
                    case 2005:
                        eventSeed(0.7893294F);
                        break;
                    case 2006:
                        eventSeed(0.45301795F);
                        break;
                    default:
                        break;
                }
            }

            public static void logStatus(String tag, long seed) {
            }

            public static long eventSeed(float value) {
                return -8291850217916786430L;
            }

            public static float progressRatio(String tag, boolean flag, double first, double second) {
                return 0.26876628F;
            }

            public static int codeFor(int value) {
                return 182293805;
            }

            @Override
            public void onPlayerStatus(RecyclerView.ViewHolder h, IVodPlayer iVodPlayer, Bundle extra) {
            }
        });
        trace();
        // Registered after init so that page changes reach selectItem; then the file paths fill
        // the player and it moves to the inherited current index.
        playerView.setPagerListener(this::selectItem);
        playerView.addData(filePaths);
        playerView.setCurrent(currentIndex);
    }

    @Override
    public void onItemClick(MediaItem item, int index) {
        super.onItemClick(item, index);
        trace();
        // Moves the pager to currentIndex as it stands after the parent's click handling.
        playerView.setCurrent(currentIndex);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    /**
     * Static accessor that the anonymous listener uses to reach the player of a given activity.
     */
    public static ListPlayerView getPlayerView(MediaPreviewActivity ins) {
        return ins.playerView;
    }

    public static void trace() {
    }
}
