/*
 * Shows history grouped by date as a vertical list where each row holds a date label and a nested
 * three-column grid of that group's entries. The caller supplies the whole list through setItems,
 * which swaps the reference and redraws every row. onCreateViewHolder inflates a row and the
 * holder caches its two views, then onBindViewHolder fills them from the group at that position.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.R;

import history.HistoryGroup;

/**
 * 识别历史列表适配器，按日期分组
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private List<HistoryGroup> items;
    private Context context;

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
    }

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryViewHolder holder, int i) {
        HistoryGroup item = items.get(i);
        // A null group skips all the setters, so the recycled row keeps whatever it was last bound
        // to.
        if (item != null) {
            if (StringUtils.isEmpty(item.getDate())) {
                // An empty date is set explicitly so a recycled row does not keep the previous
                // group's date.
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(item.getDate());
            }
            // Each bind gives the inner grid a fresh layout manager and a new HistoryCoverAdapter
            // over this group's items, so a recycled row drops the previous group's entries.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemsView.setAdapter(new HistoryCoverAdapter(context, item.getItems()));
        }
    }

    @NonNull
    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setItems(List<HistoryGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
