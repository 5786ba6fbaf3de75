/*
 * Shows saved counting history records as cover images and opens a detail screen when one is
 * tapped. The record list is given once at construction and is not replaced afterward. Tapping a
 * row stores the record in the shared ValueStore under a fixed key and then starts
 * CountHistoryDetailActivity, so the record travels through the store rather than through the
 * Intent.
 */
package app.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.counter.identify.R;
import app.identify.guide.CustomRoundImageView;
import app.count.crop.CountHistoryDetailActivity;

import app.model2.CountObjectHistory;

import app.util5.ValueStore;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录adapter
 */
public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    /**
     * Used both to build the Intent and to start the activity; the Intent carries no
     * FLAG_ACTIVITY_NEW_TASK, so this should be an Activity context.
     */
    private Context context;
    private List<CountObjectHistory> items;

    public HistoryCoverAdapter2(Context context, List<CountObjectHistory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        CountObjectHistory history = items.get(position);
        // A null record leaves the row untouched: no image is set and no click handler is
        // attached.
        if (history == null) {
            return;
        }
        try {
            // The title field holds the image path here; an empty title clears the cover, while a
            // failed decode or a thrown exception leaves the current image in place.
            if (StringUtils.isEmpty(history.getTitle()))
                holder.imageView.setImageDrawable(null);
            else {
                Bitmap bitmap = ImageUtils.getBitmap(history.getTitle());

                if (bitmap != null) {
                    holder.imageView.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            //点击事件
            openHistoryDetail(history);
        });
    }

    /**
     * 打开历史记录详情
     */
    private void openHistoryDetail(CountObjectHistory history) {
        // The record is put into the store before the Intent is fired, and each tap overwrites the
        // previous value under this key.
        ValueStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", history);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundImageView imageView;
        public HistoryCoverItemViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
