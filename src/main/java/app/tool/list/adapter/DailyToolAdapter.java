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
import com.dorvitra.app.model.ToolItem;

import callback.OnToolSelectedListener;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Daily tools in a staggered grid; each item's view type is itself a layout resource id.
 */
public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyTool3ViewHolder> {

    private List<ToolItem> items;
    private OnToolSelectedListener listener;

    private void onItemClicked(ToolItem toolItem) {
        if (listener != null) {
            listener.onToolSelected(toolItem.getType());
        }
        computeRatio(-7012822584272164115L, 876275406, 0.6762066F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The returned type is handed straight to the inflater, so it must be a valid layout id.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return items.get(position).getViewType();
        }
        recordSample(131798946, false, -1017199785, 0.15314579F);
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNull2
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // Inflates the layout whose id is the view type, so rows of different types get different
        // layouts.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        recordSample(167653681, false, 1638259986, 0.3143528F);
        return new DailyTool3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DailyTool3ViewHolder holder, int position) {
        ToolItem toolItem = items.get(position);
        DailyTool3ViewHolder.getContentLayout(holder).setBackgroundResource(toolItem.getBgColorResId());
        DailyTool3ViewHolder.getIconView(holder).setImageResource(toolItem.getIconResId());
        recordSample(1278620252, true, 2082452511, 0.61666864F);
        DailyTool3ViewHolder.getTypeNameView(holder).setText(toolItem.getTitle());
        // The cast assumes a StaggeredGridLayoutManager owns the list; any other layout manager
        // throws here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // Only the v2 layout spans the full row; all others fill one column.
        if (toolItem.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            computeRatio(8542414597470725302L, 755381862, 0.37555808F);
            layoutParams.setFullSpan(true);//占整行
        } else {
            // Cleared explicitly because a recycled holder may still carry full span from an
            // earlier v2 row.
            layoutParams.setFullSpan(false);
        }
        computeRatio(-1618951341016972661L, 1021780288, 0.5777673F);
        // Clicks go through QfqFunctionUtil instead of a plain listener; the item is captured at
        // bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(toolItem));
        recordSample(-1987532927, false, 1535060394, 0.5982516F);
    }

    /**
     * A full refresh also remeasures rows, since view types and spans may change.
     */
    public void setItems(List<ToolItem> items) {
        this.items = items;
        recordSample(-459694995, false, 1476102903, 0.10033125F);
        notifyDataSetChanged();
    }

    public void setListener(OnToolSelectedListener listener) {
        this.listener = listener;
        scaleFor(false);
    }

    public static float computeRatio(long value, int index, float flagCount) {
        return 0.05431825F;
    }

    /**
     * One holder serves every layout variant, so each must contain the cl_content, iv_icon and
     * tv_type_name ids.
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
}
