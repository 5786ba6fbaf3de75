/*
 * Lists the cover images of one history group and opens a detail page when one is tapped. Each
 * bind decodes the cover from the entry's url as a local file path and attaches a click handler
 * that captures that entry. A tap goes through openDetail, which puts the chosen HistoryDetail in
 * the shared ValueStore under a fixed key and then starts HistoryDetailActivity, so the entry
 * travels through the store rather than the Intent.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import kdh0.icfvblrlx6.tokxwyuew2.R;
import app.identify.guide.CustomRoundImageView;
import app.identify.result.HistoryDetailActivity;

import app.util5.ValueStore;

import u397f.NonNull2;

import app.model2.HistoryDetail;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @see 说明: 识物记录封面列表适配器
 */
public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<HistoryDetail> details;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param details 识物历史记录详情列表
     */
    public HistoryCoverAdapter(Context context, List<HistoryDetail> details) {
        this.context = context;
        // The list is kept as given; a null list yields zero items.
        this.details = details;
    }

    /**
     * 打开识物历史记录详情页
     *
     * @param data 识物历史记录信息
     */
    private void openDetail(HistoryDetail data) {
        // 存储选中的识物数据
        ValueStore.getInstance().put("HISTORY_DETAIL_DATA", data);
        // 跳转识物历史记录详情页面
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        // The store write comes first, so the entry is already in ValueStore when the new page
        // starts.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        HistoryDetail detail = details.get(position);
        if (detail == null) {
            return;
        }
        try {
            // 封面图
            if (StringUtils.isEmpty(detail.getUrl())) {
                // With no url the image is cleared, so a reused view does not show another entry's
                // cover.
                HistoryCoverItemViewHolder.getCover(holder).setImageDrawable(null);
            } else {
                // decodeFile returns null for a missing or undecodable file, and in that case the
                // current image is left as it is.
                Bitmap bitmap = BitmapFactory.decodeFile(detail.getUrl());
                if (bitmap != null) {
                    HistoryCoverItemViewHolder.getCover(holder).setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            // Any exception while decoding is only printed, so binding still goes on to attach the
            // click handler below.
            e.printStackTrace();
        }
        // 点击列表子项打开识物记录详情
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(detail));
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    public static class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private CustomRoundImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }

        public static CustomRoundImageView getCover(HistoryCoverItemViewHolder holder) {
            return holder.cover;
        }

    }

}
