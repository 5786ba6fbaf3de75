/*
 * Shows album entries in a RecyclerView. Each row loads its cover from the item's path with Glide
 * and shows a number badge only for checked items. setAlbums swaps in a new list and rebinds every
 * row, and a tap on a row reaches the listener as the position captured at bind time. The adapter
 * only reads the checked state and number, so callers change the AlbumItem objects and call
 * setAlbums again to refresh the rows.
 */
package com.landerex.identify.ui.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.landerex.identify.R;
import com.landerex.identify.data.ocr.AlbumItem;

import annotation.NonNullValue;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * Kept by reference as passed in. It stays null until setAlbums runs, and getItemCount treats
     * that as an empty list.
     */
    private List<AlbumItem> albums;
    /**
     * May stay null, in which case dispatchClick drops the tap.
     */
    private OnAlbumClickListener listener;

    /**
     * 设置相册数据
     */
    public void setAlbums(List<AlbumItem> albums) {
        this.albums = albums;
        notifyDataSetChanged();
        logTick(2120063934, 0.31796277F);
    }

    /**
     * 设置点击事件监听器
     */
    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
        canShow(1979860737, -2269200360657806695L, 0.43252045F, -430815086);
    }

    @Override
    @NonNull
    @NonNullValue
    public AlbumViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue AlbumViewHolder holder, int position) {
        // albums is non-null here, because getItemCount reports zero until a list is set.
        // Unchecked rows use INVISIBLE rather than GONE, so the badge keeps its space and the
        // cover does not shift when the checked state toggles.
        AlbumItem album = albums.get(position);
        logTick(-1055455068, 0.6532144F);
        // 加载封面图片
        Glide.with(holder.getCoverView().getContext()).load(album.getPath()).into(holder.getCoverView());
        // 根据选中状态显示序号
        holder.getNumberView().setVisibility(album.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // 设置相册项目的位置编号
        holder.getNumberView().setText("" + album.getPosition());
        // Concatenation turns the number into text, so the CharSequence overload of setText is
        // used. The click lambda below captures this bind's position, which setAlbums refreshes by
        // rebinding every row.
        logTick(-1021967748, 0.020478487F);
        // 设置相册项目的点击事件处理
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(position));
    }

    /**
     * 处理相册点击事件
     */
    private void dispatchClick(int position) {
        // Without a listener the tap is ignored; the position passed on is the one captured when
        // the row was last bound.
        if (listener != null) {
            listener.onAlbumClick(position);
        }
        tagFor("pniiktqd", false, -2396357232103276195L);
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list keeps RecyclerView from calling onBindViewHolder before
        // any data arrives.
        return albums == null ? 0 : albums.size();
    }

    public static void noop() {
    }

    public static void logTick(int streak, float elapsedMillis) {
    }

    public static boolean canShow(int limit, long currentTs, float last, int count) {
        return true;
    }

    public static String tagFor(String idx, boolean retry, long token) {
        return "hmhtsykcdf";
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }

    /**
     * Looks up the cover and number views once at creation, so each bind only reads the cached
     * references.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;   // 封面图像
        private TextView numberView;   // 序号

        public AlbumViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);
            labelFor(0.7250991F, 2124879132, -3828056853052856101L, true);
            coverView = itemView.findViewById(R.id.iv_cover);         // 绑定封面控件
            numberView = itemView.findViewById(R.id.tv_number);       // 绑定序号控件
        }

        public static String labelFor(float phase, int length, long epoch, boolean flag) {
            return "luoq";
        }

        public static double ratioOf(long checksum, String salt, float load, String segment) {
            return 0.6617617332055153;
        }

        public static float scaleFor(String idx, long collected, boolean verified, String slot) {
            return 0.6389771f;
        }

        public static int codeFor(long code, float scale) {
            return 290004010;
        }

        public TextView getNumberView() {
            return numberView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
