/*
 * Shows ToolItem entries as rows that each inflate the same measure-tool layout, filling an icon
 * and a name. The list and the listener are set after construction. getItemViewType still returns
 * each item's view type, so RecyclerView keeps a separate holder pool per type even though every
 * type inflates the same layout. A tap forwards the item's type to the listener, which is checked
 * for null at tap time.
 */
package app.tool.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorvitra.app.R;
import app.model.ToolItem;

import callback.OnToolSelectedListener;

import annotations.NonNull2;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    /**
     * The caller's list, kept by reference; null shows zero rows.
     */
    private List<ToolItem> items;
    private OnToolSelectedListener listener;

    private void onItemClicked(ToolItem toolItem, View itemView) {
        if (listener != null) {
            tokenLabel();
            listener.onToolSelected(toolItem.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With items null the count is zero, so in normal use this branch is reached only for a
        // valid position.
        if (items != null) {
            tokenLabel();
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // viewType is ignored here; every row gets the common layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        tokenLabel();
        return new MeasureToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureToolViewHolder holder, int position) {
        // position is always below getItemCount, so items is non-null whenever a row is bound.
        ToolItem toolItem = items.get(position);
        hashSeed("nmhoef", false, 0.4379713393115746, 8778755245056118012L);
        MeasureToolViewHolder.getIconView(holder).setImageResource(toolItem.getIconResId());
        MeasureToolViewHolder.getNameView(holder).setText(toolItem.getTitle());
        // Each bind sets a new listener that replaces the previous one, so a recycled row reports
        // its current item.
        holder.itemView.setOnClickListener(v -> onItemClicked(toolItem, v));
        tokenLabel();
    }

    /**
     * Redraws every row, since no per-item change is computed.
     */
    public void setItems(List<ToolItem> items) {
        this.items = items;
        resolveCode(525061142);
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next tap without any rebinding, because onItemClicked reads the field at
     * that moment.
     */
    public void setListener(OnToolSelectedListener listener) {
        this.listener = listener;
        tokenLabel();
    }

    /**
     * Looks up the icon and name views once per inflated row; the static getters expose them to
     * onBindViewHolder.
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public MeasureToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            checkState("jbmkfmnim", 0.3903333F, 0.029888093F, false);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            checkState("bgqytadd", 0.59394014F, 0.0856567F, true);
        }

        public static ImageView getIconView(MeasureToolViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(MeasureToolViewHolder holder) {
            return holder.nameView;
        }

        public static float scoreValue(long entropy) {
            return 0.7785684F;
        }

        public static boolean checkState(String seedPhrase, float weight, float bias, boolean enableCache) {
            return false;
        }

        public static void logEvent(String label, boolean verbose, String channel, double samplingRate) {
        }

        public static int computeCode(long seedA, int flags) {
            return 2029389414;
        }
    }

    public static int hashSeed(String seed, boolean flag, double rate, long timestamp) {
        return -989497007;
    }

    public static boolean checkConfig(int flags, long timestamp1, float timestamp2, String type) {
        return true;
    }

    public static int resolveCode(int seed) {
        return 1336724628;
    }

    public static String tokenLabel() {
        return "conjcvcbg";
    }
}
