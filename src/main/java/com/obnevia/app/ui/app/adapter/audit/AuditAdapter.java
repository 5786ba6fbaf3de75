/*
 * Shows a list of RankedItem records as rows with a picture, a date, a name and a percentage.
 * setItems swaps in the whole list and redraws every row, AuditViewHolder looks up the four row
 * views once per inflated layout, and onBindViewHolder fills them from the item at that position,
 * falling back to placeholder strings or a default image when a field is empty.
 */
package com.obnevia.app.ui.app.adapter.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import com.obnevia.app.R;

import annotation.NonNull2;

import app.model2.RankedItem;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    /**
     * Held as given, not copied; null until setItems is called, which getItemCount reports as zero
     * rows.
     */
    private List<RankedItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 AuditViewHolder holder, int position) {
        RankedItem item = items.get(position);

        //加载本地图片文件
        ImageView imageView = holder.image;
        // Set the default first because holders are reused: without it a row whose title is empty
        // or whose file fails to decode would keep the previous row's bitmap.
        imageView.setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(item.getTitle())) {
            // The title is treated as a local file path; a null bitmap leaves the default image in
            // place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }

        String time = TimeUtils.millis2String(item.getTimestamp(), "yyyy-MM-dd");
        holder.timeText.setText(time);

        if (StringUtils.isEmpty(item.getLabel())) {
            holder.nameText.setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            holder.nameText.setText(item.getLabel());
        }

        // A null or zero weight shows a placeholder string instead of 0%.
        if (item.getWeight() == null || item.getWeight() == 0) {
            holder.similarityText.setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The weight is a fraction scaled to percent with at most two decimals and no trailing
            // zeros, so 0.8567 shows as 85.67% and 0.5 as 50%.
            DecimalFormat df = new DecimalFormat("0.##");
            String str = df.format(item.getWeight() * 100);
            holder.similarityText.setText(str + "%");
        }
    }

    public void setItems(List<RankedItem> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView timeText;
        private TextView nameText;
        private TextView similarityText;

        public AuditViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            timeText = itemView.findViewById(R.id.tv_time_value);
            nameText = itemView.findViewById(R.id.tv_name_value);
            similarityText = itemView.findViewById(R.id.tv_similarity_value);
        }
    }
}
