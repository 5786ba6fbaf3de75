/*
 * Shows feature entries as icon-and-title rows from one fixed layout and passes a tapped row's
 * whole IdentifyItem to OnLimitItemClickListener. setItems replaces the list and refreshes every
 * row. onBindViewHolder copies the title and icon into the holder's two views and registers the
 * click through QfqFunctionUtil.setClickEvent.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.module.R;
import app.model.IdentifyItem;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限制内容显示适配器
 */
public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {
    /**
     * 类型项数据列表
     */
    private List<IdentifyItem> items;
    /**
     * 上下文引用
     */
    private Context context;
    /**
     * 项目点击监听器
     */
    private OnLimitItemClickListener listener;

    /**
     * 初始化限制内容适配器
     *
     * @param context  上下文对象
     * @param listener 项目点击监听器
     */
    public LimitContentAdapter(Context context, OnLimitItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 处理项目点击事件并通知监听器
     *
     * @param item 被点击的类型项
     */
    private void onItemClicked(IdentifyItem item) {
        // With a null listener, taps do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setItems accepts, gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LimitContentViewHolder holder, int position) {
        IdentifyItem item = items.get(position);
        // A null or empty title is written as "", so a reused row does not keep an earlier title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        // An icon resource of 0 skips setImageResource, so the row keeps whatever image it last
        // showed or the one set by its layout.
        if (item.getIconRes() != 0) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        // The callback captures the item bound at this position, and rebinding a reused holder
        // replaces it.
        QfqFunctionUtil.setClickEvent(holder.itemView,() -> onItemClicked(item));
    }

    /**
     * 设置类型项列表数据并刷新列表
     *
     * @param items 类型项列表
     */
    public void setItems(List<IdentifyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    public interface OnLimitItemClickListener {
        /**
         * 当用户点击限制内容项时回调
         *
         * @param item 被点击的类型项数据
         */
        void onItemClick(IdentifyItem item);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        /**
         * 初始化ViewHolder并绑定图标和标题视图
         *
         * @param itemView 限制内容项视图
         */
        public LimitContentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
