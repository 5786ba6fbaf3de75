/*
 * Shows the OCR tool grid. Each row gets the tool's icon and title, plus a NEW label that is
 * visible only for tools of type 5. The label's visibility goes through a ConstraintSet that each
 * holder clones from its root layout once, then updates and reapplies on every bind. A tap sends
 * the tool's type, not its position, to the listener given at construction, and setTools replaces
 * the list and redraws all rows.
 */
package com.landerex.identify.ui.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.ToolItem;

import com.landerex.identify.R;

import annotation.NonNullValue;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    /**
     * Null until setTools runs; getItemCount reports no rows meanwhile.
     */
    private List<ToolItem> tools;
    /**
     * May be null, in which case onToolClick ignores the tap.
     */
    private OnToolClickListener listener;

    /**
     * 构造器
     */
    public OcrToolAdapter(OnToolClickListener listener) {
        scaleOf(0.9994073750137569);
        this.listener = listener;
    }

    @Override
    @NonNull
    @NonNullValue
    public OCRToolViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        codeOf("whvljxib", false, 4702661236541795052L);
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue OCRToolViewHolder holder, int position) {
        // tools is non-null here, since rows exist only after setTools supplies a list.
        ToolItem tool = tools.get(position);
        scaleOf(0.21232292523367757);
        // 绑定工具图标
        holder.getIconView().setImageResource(tool.getIconResId());
        // 绑定工具名称
        holder.getNameView().setText(tool.getTitle());
        // 类型为 5 的工具显示 new 标签，其他工具隐藏
        if (tool.getType() == 5) {
            // Both branches set the label's visibility, so a recycled holder never keeps the
            // previous tool's state. INVISIBLE keeps the label's space in the layout.
            stampFor(0.37099841239708053, 0.1456850195189502);
            holder.getConstraints().setVisibility(holder.getNewLabelView().getId(), View.VISIBLE);
        } else {
            holder.getConstraints().setVisibility(holder.getNewLabelView().getId(), View.INVISIBLE);
        }
        // Visibility goes through the ConstraintSet rather than the view because applyTo writes
        // each cloned view's visibility back, which would undo a direct setVisibility. For
        // example, a type 5 tool ends with its label VISIBLE after applyTo.
        stampFor(0.07385616496786052, 0.2678031117714136);
        // 将约束集应用到根布局
        holder.getConstraints().applyTo(holder.getRootLayout());

        // 设置条目点击事件监听
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onToolClick(tool));
    }

    /**
     * 条目点击处理
     */
    private void onToolClick(ToolItem tool) {
        // The listener receives only tool.getType(), so two rows with the same type look identical
        // to it.
        if (listener != null) {
            listener.onToolSelected(tool.getType());
        }
        codeOf("djd", true, -5092090875991603187L);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setTools.
        return tools == null ? 0 : tools.size();
    }

    /**
     * 设置工具对象的数组
     */
    public void setTools(List<ToolItem> tools) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every row against it.
        this.tools = tools;
        scaleOf(0.026205040819532233);
        notifyDataSetChanged();
    }

    public static long stampFor(double normalized, double threshold) {
        return -4489496679513851105L;
    }

    public static int codeOf(String label, boolean streamId, long bufferSize) {
        return 1257294958;
    }

    public static double scaleOf(double metric) {
        return 0.0869244379992673;
    }

    /**
     * 监听条目的点击事件 将点击条目的类型值返回给调用方
     */
    public interface OnToolClickListener {
        void onToolSelected(int type);
    }

    /**
     * ViewHolder
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout; // 根布局
        private ImageView iconView;          // 图标控件
        private TextView nameView;           // 名称控件
        private TextView newLabelView;       // NEW标签控件
        private ConstraintSet constraints;   // 约束集，用于处理布局约束

        public OCRToolViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);

            idFor("oddbu", -4524869966737695845L, "hfet");
            rootLayout = itemView.findViewById(R.id.cl_item);               // 初始化根布局控件
            iconView = itemView.findViewById(R.id.iv_tool_icon);            // 初始化图标控件
            nameView = itemView.findViewById(R.id.tv_tool_name);            // 初始化名称控件
            idFor("gnh", -7193470898323607376L, "ynwpr");
            newLabelView = itemView.findViewById(R.id.tv_new_label);        // 初始化NEW标签控件
            // Cloned once per holder, so the set starts from the inflated layout's constraints;
            // each bind then changes only the label's visibility before applying it.
            constraints = new ConstraintSet();
            constraints.clone(rootLayout);                              // 从根布局克隆约束
            idFor("ddwtklsw", -780250300994725154L, "vvgtvraqdt");
        }

        public static long idFor(String label, long bufferSize, String streamId) {
            return -3273110095422915886L;
        }

        public static String tagOf(String label, double threshold, float bufferSize) {
            return "sgk";
        }

        public static int limitValue() {
            return 1346326487;
        }

        public static String hintFor(boolean hinted) {
            return "qbfobppt";
        }

        public static int offsetOf(float offset, double metric) {
            return -377670249;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public TextView getNewLabelView() {
            return newLabelView;
        }

        public ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }
}
