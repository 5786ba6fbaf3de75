/*
 * Shows recognition history as a vertical list of date groups, each row holding a date title and a
 * nested three-column grid of cover images. Callers hand in the list through setItems, which
 * replaces the reference and redraws every row; until then getItemCount reports zero. For each row
 * onBindViewHolder reads the group's date and its items, and passes the items to a fresh
 * HistoryCoverAdapter2 inside the row's inner RecyclerView.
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

import java.util.List;

import kdh0.icfvblrlx6.tokxwyuew2.R;

import app.group.CountObjectGroup;

import u397f.NonNull2;

/**
 * @see 说明: 历史识别记录列表适配器
 */
public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; null means no rows.
     */
    private List<CountObjectGroup> items;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public HistoryAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryViewHolder holder, int position) {
        CountObjectGroup item = items.get(position);
        if (item == null) {
            return;
        }
        // 识物日期标题
        if (StringUtils.isEmpty(item.getDate())) {
            // An empty or null date clears the text, so a recycled row does not keep the date of
            // the group it showed before.
            HistoryViewHolder.getDate(holder).setText("");
        } else {
            HistoryViewHolder.getDate(holder).setText(item.getDate());
        }
        // 图片列表，每行三列
        HistoryViewHolder.getList(holder).setLayoutManager(new GridLayoutManager(context, 3));
        // A new grid manager and a new inner adapter are built on every bind, so the inner list
        // always matches the current group even when the row view is reused.
        HistoryViewHolder.getList(holder).setAdapter(new HistoryCoverAdapter2(context, item.getItems()));
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private RecyclerView listView;

        public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            listView = itemView.findViewById(R.id.rv_item);
        }

        public static TextView getDate(HistoryViewHolder holder) {
            return holder.dateView;
        }

        public static RecyclerView getList(HistoryViewHolder holder) {
            return holder.listView;
        }

    }

    /**
     * 设置识物历史记录列表数据
     *
     * @param items 识物历史记录列表数据
     */
    public void setItems(List<CountObjectGroup> items) {
        this.items = items;
        // Every row is rebound, since no finer change information is tracked.
        notifyDataSetChanged();
    }

}
