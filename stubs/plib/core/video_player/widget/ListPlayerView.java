// Stand-in for the platform library plib (plib.core.video_player.widget.ListPlayerView, not served anywhere):
// a vertical pager of video pages (the caller's adapter draws each page) with one player over the current page,
// which plays the file path given for that page.
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

public class ListPlayerView extends FrameLayout implements IVodPlayer {
    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int index, int type);
    }

    public final ViewPager2 pager;
    public final VideoView videoView;
    public final List<String> paths = new ArrayList<>();
    private IVodPlayerListener playerListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> event(2004));
        videoView.setOnCompletionListener(mp -> event(2006));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (!scrollPreviousEnable && position < current) {
                    pager.setCurrentItem(current, false);
                    return;
                }
                play(position);
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        playerListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void addData(List<String> filePaths) {
        int start = paths.size();
        paths.addAll(filePaths);
        if (pager.getAdapter() != null) pager.getAdapter().notifyItemRangeInserted(start, filePaths.size());
    }

    public void setCurrent(int index) {
        if (index < 0 || index >= paths.size()) return;
        pager.setCurrentItem(index, false);
        play(index);
    }

    public void remove(int index) {
        if (index < 0 || index >= paths.size()) return;
        paths.remove(index);
        if (pager.getAdapter() != null) pager.getAdapter().notifyItemRemoved(index);
        if (index == current) current = -1;
    }

    public void clear() {
        videoView.stopPlayback();
        int n = paths.size();
        paths.clear();
        current = -1;
        if (pager.getAdapter() != null) pager.getAdapter().notifyItemRangeRemoved(0, n);
    }

    private void play(int index) {
        if (index < 0 || index >= paths.size() || index == current) return;
        current = index;
        videoView.setVideoPath(paths.get(index));
        videoView.start();
        if (pagerListener != null) pagerListener.onPageSelected(holder(index), index, 0);
    }

    private RecyclerView.ViewHolder holder(int index) {
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        return rv == null ? null : rv.findViewHolderForAdapterPosition(index);
    }

    private void event(int id) {
        if (playerListener != null) playerListener.onPlayerEvent(holder(current), this, id, new Bundle());
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void resume() {
        if (current >= 0) videoView.start();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void destroy() {
        videoView.stopPlayback();
    }
}
