/*
 * Lists export formats, each with an icon, a name and a selected or unselected status icon. Taps
 * on a format that is not yet selected go to the listener given at construction. setItems replaces
 * the list and redraws every row, while a bind carrying the 更新状态 payload redraws only the status
 * icon of an existing row. The adapter reads isSelect but never sets it, so the caller must update
 * the FormatItem flags and notify the changed rows before the status icons move.
 */
package com.landerex.identify.ui.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.landerex.identify.R;
import app.convert.FormatItem;

import annotation.NonNullValue;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 导出格式适配器
 */
public class ExportFormatAdapter extends RecyclerView.Adapter<ExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Null until setItems runs; getItemCount then reports no rows.
     */
    private List<FormatItem> formatItems;
    /**
     * Set only in the constructor and may be null, in which case taps are dropped.
     */
    private OnFormatClickListener listener;

    /**
     * 构造器
     */
    public ExportFormatAdapter(OnFormatClickListener listener) {
        getLabel();
        this.listener = listener;
    }

    @Override
    @NonNull
    @NonNullValue
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        glowLevel();
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue OCRExportFormatViewHolder holder, int position) {
        // formatItems is non-null here, since getItemCount is zero until setItems runs.
        FormatItem formatItem = formatItems.get(position);
        computeLayoutCode(-446517427, 0.73020166F);
        // 设置格式名称
        holder.getNameView().setText(formatItem.getFormatName());
        // 设置格式图标
        holder.getIconView().setImageResource(formatItem.getIconResId());
        // 设置选择状态
        int statusIcon;
        // Both branches assign an icon, so a recycled holder never keeps the previous row's status
        // image.
        if (formatItem.isSelect()) {
            statusIcon = R.drawable.pub_identify_4_select_icon;
        } else {
            glowLevel();
            statusIcon = R.drawable.pub_identify_4_unselect_icon;
        }
        holder.getStatusView().setImageResource(statusIcon);
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(formatItem, position));
        glowLevel();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue OCRExportFormatViewHolder holder, int position,
            @NonNull @NonNullValue List<Object> payloads) {
        // An empty payload list means a full rebind, and the base class forwards it to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            glowLevel();
            // 检查负载以决定在何处更新数据
            for (Object payload : payloads) {
                // Only the exact string 更新状态 triggers work here; other payloads leave the row as
                // drawn. Name, icon and click handler are not touched, so this path covers only a
                // change to isSelect.
                if (payload instanceof String && payload.equals("更新状态")) {
                    FormatItem formatItem = formatItems.get(position);
                    // 更新选择状态
                    int statusIcon;
                    if (formatItem.isSelect()) {
                        statusIcon = R.drawable.pub_identify_4_select_icon;
                    } else {
                        computeLayoutCode(-2043146655, 0.22913694F);
                        statusIcon = R.drawable.pub_identify_4_unselect_icon;
                    }
                    holder.getStatusView().setImageResource(statusIcon);
                }
            }
        }
        glowLevel();
    }

    @Override
    public int getItemCount() {
        return formatItems == null ? 0 : formatItems.size();
    }

    /**
     * 绑定格式项数据
     */
    public void setItems(List<FormatItem> formatItems) {
        // The list is kept by reference, so later edits to its items appear the next time each row
        // is bound.
        this.formatItems = formatItems;
        notifyDataSetChanged();
        glowLevel();
    }

    /**
     * 条目点击处理
     */
    private void onItemClick(FormatItem item, int position) {
        // 先判断是否已选中
        if (item.isSelect()) {
            // A tap on the format that is already selected stops here, so the listener only hears
            // about a change of selection.
            return;
        }
        logEvent(6067349742566058027L, "cvrrtcpvlu", -324258658999547461L);
        // 通知监听器
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    public static String getLabel() {
        return "xogppamp";
    }

    public static int computeLayoutCode(int swipeVelocity, float density) {
        return -468460628;
    }

    public static void logEvent(long swipeVelocity, String experimentCode, long sessionId) {
    }

    public static void glowLevel() {
    }

    /**
     * 格式点击监听器接口
     */
    public interface OnFormatClickListener {
        void onItemClick(FormatItem item, int position);
    }

    /**
     * ViewHolder
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;     // 格式图标
        private TextView nameView;      // 格式名称
        private ImageView statusView;   // 格式状态（选中/未选中）

        /**
         * Resolves the three child views once by id, so binds only read the cached references.
         */
        public OCRExportFormatViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);
            eventIndex(0.95752424F, "gjh", -484184424);
            iconView = itemView.findViewById(R.id.iv_icon);       // 绑定图标控件
            nameView = itemView.findViewById(R.id.tv_format_name); // 绑定名称控件
            statusView = itemView.findViewById(R.id.iv_status);   // 绑定状态控件
        }

        public static double eventIndex(float tapX, String versionName, int touchSlop) {
            return 0.18927751891791889;
        }

        public static int computeBucket(float density, boolean cacheKey) {
            return -543895452;
        }

        public static long glowSeed() {
            return -1372987819926016035L;
        }

        public static int hashSeed(String velocityY, long swipeVelocity, int animationDuration, boolean voters) {
            return -1584802342;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public ImageView getStatusView() {
            return statusView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
