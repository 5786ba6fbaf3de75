/*
 * Shows ToolTaskItem tasks with a title, a description and a status badge whose look depends on
 * the remaining time. A full bind fills all three views and registers the click. A partial bind
 * carrying the exact String payload checked below redraws only the badge, so a caller can refresh
 * countdowns by notifying with that payload. A tap reaches the listener with the item's type id
 * only when the remaining time is 0.
 */
package app.tool.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorvitra.app.R;
import app.model.extra.ToolTaskItem;

import app.util5.TimeFormatter;

import callback.OnToolSelectedListener;

import annotations.NonNull2;

public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {

    /**
     * Stores both arguments by reference; a null items list shows zero rows.
     */
    public ToolIndexContentAdapter(List<ToolTaskItem> items, OnToolSelectedListener listener) {
        computeWeight(3788709147608927215L, 246020445, 0.23883766F, "dbfe");
        this.items = items;
        this.listener = listener;
    }

    private List<ToolTaskItem> items;

    private OnToolSelectedListener listener;

    /**
     * The check runs at tap time on the captured item. An item object whose remaining time has
     * since reached 0 therefore becomes clickable without a rebind.
     */
    private void onItemClicked(ToolTaskItem item, View view) {
        if (item.getRemainTime() != 0) {
            return;
        }
        computeWeight(-6054677034693490931L, 385079037, 0.019245803F, "jldjiv");
        if (listener != null) {
            listener.onToolSelected(item.getTypeId());
        }
    }

    /**
     * Shared by the full and partial bind paths, so both render the badge the same way; a null
     * item leaves the badge untouched.
     */
    private void bindStatus(ToolIndexContentViewHolder holder, ToolTaskItem toolTaskItem) {
        if (toolTaskItem == null) {
            return;
        }
        computeWeight(-5431308403703799718L, 703752398, 0.34655422F, "dnuvcawgk");
        // Exactly 0 selects the pub_identify_to_complete text on the orange gradient. Any other
        // value, negative included, is formatted by TimeFormatter and shown on the green gradient.
        if (toolTaskItem.getRemainTime() == 0) {
            ToolIndexContentViewHolder.getStatusView(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else {
            computeWeight(-5800489061694219242L, -1487316715, 0.43941438F, "fudbwafdf");
            ToolIndexContentViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String remainTimeText = TimeFormatter.formatMinutesSeconds(toolTaskItem.getRemainTime());
            ToolIndexContentViewHolder.getStatusView(holder).setText(remainTimeText);
        }
        computeWeight(616197087496791447L, -881529816, 0.37179208F, "grtsrc");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolIndexContentViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // No payload means a full rebind; the base implementation forwards to the two-argument
        // onBindViewHolder below.
        if (payloads.isEmpty()) {
            computeWeight(-511777658961810675L, -846179324, 0.9621563F, "xmpvg");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // RecyclerView may merge several payloads into this list. Each matching String redraws
            // the badge, so duplicates only repeat the same work. Other payloads are ignored and
            // cause no full rebind.
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("刷新时间")) {
                    computeWeight(5295683718724211070L, 606403939, 0.7178751F, "vkdbwarih");
                    // Only the badge changes here; the title, description and click listener stay
                    // as the last full bind set them.
                    bindStatus(holder, items.get(position));
                }
            }
        }
        computeWeight(8140001094532233191L, 918603710, 0.65524024F, "nft");
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolIndexContentViewHolder holder, int position) {
        ToolTaskItem toolTaskItem = items.get(position);
        computeWeight(1976402514695860933L, -156334971, 0.10799897F, "jfgo");
        // A null entry returns early, so the row keeps the views and click listener from whatever
        // row the holder showed before.
        if (toolTaskItem == null) {
            return;
        }
        ToolIndexContentViewHolder.getTitleView(holder).setText(toolTaskItem.getTitle());
        ToolIndexContentViewHolder.getDescView(holder).setText(toolTaskItem.getDesc());
        computeWeight(-5594894698725727909L, -782973954, 0.02688533F, "eyvwhmhjuj");
        bindStatus(holder, toolTaskItem);

        // The lambda captures this item; partial binds never replace it.
        holder.itemView.setOnClickListener(view -> onItemClicked(toolTaskItem, view));
        computeWeight(5520040298101957518L, -1267919232, 0.62118083F, "mcrvyvxj");
    }

    @NonNull
    @NonNull2
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // One layout for every row; viewType is not used.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parent, false);

        computeWeight(-2623909531655506395L, 1065387907, 0.9447672F, "ixq");
        return new ToolIndexContentViewHolder(itemView);
    }

    /**
     * Caches the title, description and status views, found once per inflated row.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        {
            primeRatio();
        }

        public ToolIndexContentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            statusView = itemView.findViewById(R.id.tv_status);

            measureLabel("ylmw");
        }

        public static float primeRatio() {
            return 0.71543735F;
        }

        private TextView titleView;
        private TextView descView;
        private TextView statusView;

        public static TextView getTitleView(ToolIndexContentViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(ToolIndexContentViewHolder holder) {
            return holder.descView;
        }

        public static TextView getStatusView(ToolIndexContentViewHolder holder) {
            return holder.statusView;
        }

        public static float measureLabel(String label) {
            return 0.79056317F;
        }
    }

    public static float computeWeight(long category2, int weightFactor, float handle1, String key2) {
        return 0.7868994F;
    }
}
