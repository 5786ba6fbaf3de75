/*
 * Binds weather index entries into rows of title and description text, using the shared
 * SimpleTextViewHolder and one fixed row layout. setItems swaps in the list, which may be null,
 * and refreshes all rows.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.module.R;
import app.model.TitledEntry;

import annotations.NonNull2;

/**
 * 天气指标卡片适配器
 */
public class WeatherIndexAdapter extends RecyclerView.Adapter<SimpleTextViewHolder> {
    /**
     * 天气卡片数据列表
     */
    private List<TitledEntry> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SimpleTextViewHolder holder, int position) {
        TitledEntry item = items.get(position);
        // A null entry is skipped before either TextView is touched.
        if (item == null) {
            return;
        }

        // Null or empty text is written as "" rather than skipped, which clears values left from a
        // reused row.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText("");
        } else {
            holder.titleView.setText(item.getTitle());
        }

        if (StringUtils.isEmpty(item.getDesc())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getDesc());
        }
    }

    @NonNull
    @NonNull2
    @Override
    public SimpleTextViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new SimpleTextViewHolder(view);
    }

    /**
     * 设置天气卡片数据并刷新列表
     *
     * @param items 天气卡片数据列表
     */
    public void setItems(List<TitledEntry> items) {
        // The list is kept by reference, and a null list gives zero rows through getItemCount.
        this.items = items;
        notifyDataSetChanged();
    }
}
