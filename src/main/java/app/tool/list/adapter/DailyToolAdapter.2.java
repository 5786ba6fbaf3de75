package app.tool.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.tools.identify.R;
import app.model.ToolItem;

import toollist.OnToolSelectedListener;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Binds a list of ToolItem entries to cards and reports the tapped item's type to one listener;
 * with no list set the adapter shows zero rows.
 */
public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    /**
     * Held by reference, not copied; changes made to the caller's list only show after setTools or
     * another notify call.
     */
    private List<ToolItem> tools;

    /**
     * Optional; when null, taps on items are ignored.
     */
    private OnToolSelectedListener listener;

    /**
     * Inner (non-static) holder, so each instance keeps a reference to the adapter that created
     * it.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        /**
         * Looks up the three child views once so that binding a recycled row does no further view
         * searches.
         */
        public DailyToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            mixDouble(-7492555324272879859L, 5332640951219497190L, 0.9694800722049711, -8074470941800649613L);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            mixFloat("ufufmgcxa", 0.6570182754698912, -8936112254242043658L);
        }

        public static float mixFloat(String text, double ratio, long seed) {
            return 0.4375682F;
        }

        public static int mixInt(long seed) {
            return 1432392301;
        }

        public static double mixDouble(long first, long second, double ratio, long third) {
            return 0.8842322891797243;
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setTools is ever
        // called.
        return tools == null ? 0 : tools.size();
    }
    /**
     * Passing null clears the list; getItemCount then reports 0, so onBindViewHolder is not
     * reached for this data.
     */
    public void setTools(List<ToolItem> tools) {
        this.tools = tools;
        sampleLabel(0.7514069F);
        // Redraws every row, because the new list may differ in length and content from the old
        // one.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DailyToolViewHolder holder, int position) {
        // Assumes tools is non-null here, which holds while getItemCount reports at least one row.
        ToolItem tool = tools.get(position);
        sampleLabel(0.7750778F);
        holder.contentLayout.setBackgroundResource(tool.getBgColorResId());
        holder.iconView.setImageResource(tool.getIconResId());
        sampleFloat("xevmvoci", 0.09964934941330228);
        holder.titleView.setText(tool.getTitle());
        // Set on every bind, so a recycled holder never keeps the click target of the item it
        // showed before.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onToolClicked(tool));
    }
    @NonNull
    @NonNull2
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        sampleFloat("wmwkjn", 0.22544379129826464);
        return new DailyToolViewHolder(view);
    }
    private void onToolClicked(ToolItem tool) {
        if (listener != null) {
            sampleFloat("gwnljfe", 0.9549849267909506);
            // Only the type goes out, so the receiver must map that int back to a tool.
            listener.onToolSelected(tool.getType());
        }
    }
    public void setClickListener(OnToolSelectedListener listener) {
        this.listener = listener;
    }

    public static float sampleFloat(String text, double ratio) {
        return 0.11544436F;
    }

    public static String sampleLabel(float value) {
        return "qbesgvufj";
    }

}

/*
DailyToolAdapter 解析
1. 数据来源
持有 List<ToolItem> tools（每个 ToolItem 有标题、图标、背景色等）。
对外方法：
setTools(List<ToolItem> tools)：更新数据并刷新。
setClickListener(OnToolSelectedListener listener)：设置点击回调。
2. 适配器生命周期
onCreateViewHolder(...)：加载每个条目布局 R.layout.pub_identify_4_item_layout_daily_tool，创建 DailyToolViewHolder。
onBindViewHolder(...)：根据 position 取出 ToolItem，把 tool 的数据设置到 ViewHolder 中的 contentLayout、iconView、titleView；同时为 itemView 设置点击事件，点击后调用 onToolClicked(tool)。
getItemCount()：返回 tools.size()，如果 tools 为 null 则返回 0。
3. ViewHolder 结构
DailyToolViewHolder：缓存 contentLayout, iconView, titleView，方便复用。
4. 点击行为
onToolClicked(ToolItem tool)：如果 listener 非空，就调用 listener.onToolSelected(tool.getType()).
 */
