/*
 * Shows a list of AI recognition history entries as cover images and reports the tapped entry to a
 * listener. The list stays empty until setItems supplies data, which replaces the whole list and
 * redraws every row. Each bind loads the image from the entry's url and wires a click that passes
 * that entry to the listener given at construction.
 */
package app.identify.adapter;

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

import annotations.NonNull2;

import app.model2.HistoryDetail;

import vch.qqf.common.utils.QfqFunctionUtil;

//ai识别记录adapter
public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as zero rows, so RecyclerView never
     * reaches onBindViewHolder without data.
     */
    private List<HistoryDetail> items;

    /**
     * May be null, in which case notifyItemSelected drops the click.
     */
    private ItemSelectListener listener;

    public interface ItemSelectListener {
        public void onSelected(HistoryDetail history);
    }

    public AIRecordAdapter(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 AIRecordViewHolder holder, int position) {
        HistoryDetail data = items.get(position);

        // The url is read as a local image path; when it is empty or no bitmap can be decoded, the
        // image view is left as it is.
        if (!StringUtils.isEmpty(data.getUrl())) {
            Bitmap bitmap = ImageUtils.getBitmap(data.getUrl());
            if (bitmap != null) {
                holder.imageView.setImageBitmap(bitmap);
            }
        }

        // The lambda captures this row's entry, so rebinding a recycled view replaces the handler
        // with one for the new entry.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyItemSelected(data);
        });
    }

    public void setItems(List<HistoryDetail> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void notifyItemSelected(HistoryDetail data) {
        if (listener != null) {
            listener.onSelected(data);
        }
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundImageView imageView;
        public AIRecordViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
