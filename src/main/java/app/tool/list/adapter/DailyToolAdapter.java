/*
 * Feeds a RecyclerView from one of two ToolItem lists, with a list given to setTools taking
 * precedence over one given to setItems for both item count and view type. The view type picks the
 * holder. A 0, which is the default whenever tools is set, creates a DailyToolViewHolder bound by
 * bindTool. Any other value is inflated as a layout and bound by the full onBindViewHolder path.
 * Both bind paths register a click that forwards the item's type to the single shared listener
 * field, which either setter can replace.
 */
package app.tool.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import com.dorvitra.app.R;
import app.model.ToolItem;

import callback.OnToolSelectedListener;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Daily tools in a staggered grid; each item's view type is itself a layout resource id.
 * Binds a list of ToolItem entries to cards and reports the tapped item's type to one listener;
 * with no list set the adapter shows zero rows. A list given with setTools uses the one fixed
 * card layout; a list given with setItems picks each row's layout from its view type.
 */
public class DailyToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows given through setItems, used only while tools is null. Each entry's view type must be a
     * non-zero layout resource id, because 0 routes the row to bindTool, which reads tools
     * instead.
     */
    private List<ToolItem> items;

    /**
     * When non-null, these rows fully replace items for count and view type.
     */
    private List<ToolItem> tools;
    /**
     * One listener shared by both click paths; null means taps do nothing.
     */
    private OnToolSelectedListener listener;

    /**
     * Click path for rows from items. The null check runs on each tap, so a listener set after
     * binding still receives it.
     */
    private void onItemClicked(ToolItem toolItem) {
        if (listener != null) {
            listener.onToolSelected(toolItem.getType());
        }
        computeRatio(-7012822584272164115L, 876275406, 0.6762066F);
    }

    @Override
    public int getItemCount() {
        // A non-null tools wins even when empty: setTools with an empty list shows zero rows
        // although items may hold entries.
        if (tools != null) {
            return tools.size();
        }
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with tools null and an item whose view type is the v2 layout id, that id is
        // returned here and later inflated as is in onCreateViewHolder. With tools set, super
        // returns 0, which selects the fixed card.
        if (tools == null && items != null) {
            return items.get(position).getViewType();
        }
        recordSample(131798946, false, -1017199785, 0.15314579F);
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNull2
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // A list from setTools has no view types (0): every row takes the fixed card layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
            sampleFloat("wmwkjn", 0.22544379129826464);
            return new DailyToolViewHolder(view);
        }
        // Any non-zero view type is taken as a layout resource id. That layout must contain the
        // cl_content, iv_icon and tv_type_name views that DailyTool3ViewHolder looks up.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        recordSample(167653681, false, 1638259986, 0.3143528F);
        return new DailyTool3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 RecyclerView.ViewHolder viewHolder, int position) {
        // Holders from the fixed layout bind from tools; returning here keeps them out of the
        // items path below.
        if (viewHolder instanceof DailyToolViewHolder) {
            bindTool((DailyToolViewHolder) viewHolder, position);
            return;
        }
        // Reaching here means the view type was non-zero, so the holder is a DailyTool3ViewHolder
        // and the row comes from items.
        DailyTool3ViewHolder holder = (DailyTool3ViewHolder) viewHolder;
        ToolItem toolItem = items.get(position);
        DailyTool3ViewHolder.getContentLayout(holder).setBackgroundResource(toolItem.getBgColorResId());
        DailyTool3ViewHolder.getIconView(holder).setImageResource(toolItem.getIconResId());
        recordSample(1278620252, true, 2082452511, 0.61666864F);
        DailyTool3ViewHolder.getTypeNameView(holder).setText(toolItem.getTitle());
        // The cast holds only while the RecyclerView uses a StaggeredGridLayoutManager; any other
        // layout manager makes it throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // Only rows using the v2 layout span every column of the staggered grid; all other rows
        // are set explicitly to a single column.
        if (toolItem.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            computeRatio(8542414597470725302L, 755381862, 0.37555808F);
            layoutParams.setFullSpan(true);//占整行
        } else {
            layoutParams.setFullSpan(false);
        }
        computeRatio(-1618951341016972661L, 1021780288, 0.5777673F);
        // The click captures this bind's toolItem, so the reported type matches the row as it was
        // last bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(toolItem));
        recordSample(-1987532927, false, 1535060394, 0.5982516F);
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row. While tools is non-null,
     * the new items stay hidden.
     */
    public void setItems(List<ToolItem> items) {
        this.items = items;
        recordSample(-459694995, false, 1476102903, 0.10033125F);
        notifyDataSetChanged();
    }

    /**
     * Writes the same field as setClickListener, so whichever setter is called last decides which
     * listener gets taps.
     */
    public void setListener(OnToolSelectedListener listener) {
        this.listener = listener;
        scaleFor(false);
    }

    public static float computeRatio(long value, int index, float flagCount) {
        return 0.05431825F;
    }

    /**
     * Holder for rows from items. The views are looked up once here and reached through the static
     * getters in onBindViewHolder.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView typeNameView;

        public DailyTool3ViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeIndex(5698698965525148636L, true, 461312008);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            computeIndex(5428668960913372415L, false, 1890989368);
        }

        public static double measureScale(double probability, long maxVal, float baseWeight, int tagCount) {
            return 0.0014871176072714931;
        }

        public static int computeIndex(long address, boolean isMark, int tagCount) {
            return -1814921358;
        }

        public static void applyStyle(int flagIndex, int width, long flagCount, String value) {
        }

        public static ImageView getIconView(DailyTool3ViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTypeNameView(DailyTool3ViewHolder holder) {
            return holder.typeNameView;
        }

        public static ConstraintLayout getContentLayout(DailyTool3ViewHolder holder) {
            return holder.contentLayout;
        }
    }

    public static void recordSample(int flagA, boolean isActive, int code2, float flagFactor) {
    }

    public static String formatTag(double length, float flag) {
        return "shm";
    }

    public static double sampleRate(String flagB, double len2, int val) {
        return 0.92545891988987;
    }

    public static float scaleFor(boolean siA) {
        return 0.93739593F;
    }

    /**
     * Holder for the fixed card layout. bindTool reads its private fields directly, which the
     * enclosing class is allowed to do.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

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
    /**
     * Stores the list by reference and redraws all rows; passing null falls back to items.
     */
    public void setTools(List<ToolItem> tools) {
        this.tools = tools;
        sampleLabel(0.7514069F);
        notifyDataSetChanged();
    }
    /**
     * Only holders created for view type 0 arrive here, so tools must be non-null whenever such a
     * row is bound.
     */
    private void bindTool(@NonNull @NonNull2 DailyToolViewHolder holder, int position) {
        ToolItem tool = tools.get(position);
        sampleLabel(0.7750778F);
        holder.contentLayout.setBackgroundResource(tool.getBgColorResId());
        holder.iconView.setImageResource(tool.getIconResId());
        sampleFloat("xevmvoci", 0.09964934941330228);
        holder.titleView.setText(tool.getTitle());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onToolClicked(tool));
    }
    /**
     * Click path for rows from tools; it reports the same getType value as onItemClicked.
     */
    private void onToolClicked(ToolItem tool) {
        if (listener != null) {
            sampleFloat("gwnljfe", 0.9549849267909506);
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
