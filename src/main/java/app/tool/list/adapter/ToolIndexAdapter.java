/*
 * Shows tools from app.model.extra.ToolItem as rows, each with an icon and a name, with the list
 * and the listener fixed by the constructor. A tap reports the item's id, not a type, to the
 * listener. The listener is null-checked on every tap.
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
import app.model.extra.ToolItem;

import callback.OnToolSelectedListener;

import annotations.NonNull2;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    /**
     * Both arguments are stored by reference. A null items list shows zero rows, and a null
     * listener makes taps do nothing.
     */
    public ToolIndexAdapter(List<ToolItem> items, OnToolSelectedListener listener) {
        mixKeys(-5266435820235330360L, false, -9051445229572775862L, 826182383);
        this.items = items;
        this.listener = listener;
    }

    private List<ToolItem> items;
    private OnToolSelectedListener listener;

    /**
     * The listener receives getId here, unlike the type-based adapters, so receivers must expect
     * an id.
     */
    private void onItemClicked(ToolItem toolItem, View itemView) {
        if (listener != null) {
            checkFlag(-1432279677, false);
            listener.onToolSelected(toolItem.getId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolIndexViewHolder holder, int position) {
        // The list may hold null entries; such a row is cleared, including its click listener.
        ToolItem toolItem = items.get(position);
        versionCode();
        if (toolItem == null) {
            ToolIndexViewHolder.getIconView(holder).setImageDrawable(null);
            ToolIndexViewHolder.getNameView(holder).setText(null);
            // Clearing the listener matters because the holder may be recycled from a row that had
            // one.
            holder.itemView.setOnClickListener(null);
            return;
        }
        ToolIndexViewHolder.getIconView(holder).setImageResource(toolItem.getResIconId());
        ToolIndexViewHolder.getNameView(holder).setText(toolItem.getToolName());

        // Registered after the views are filled, replacing any listener left from the holder's
        // previous row.
        holder.itemView.setOnClickListener(v -> onItemClicked(toolItem, v));
        versionCode();
    }

    @NonNull
    @NonNull2
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {

        // One layout for every row; viewType is not used.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        return new ToolIndexViewHolder(itemView);
    }

    /**
     * Caches the icon and name views once per inflated row for the static getters.
     */
    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {

        {
            applyTimestamp(4870116094550067107L);
        }

        public ToolIndexViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static void applyTimestamp(long timestamp) {
        }

        private ImageView iconView;
        private TextView nameView;

        public static ImageView getIconView(ToolIndexViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(ToolIndexViewHolder holder) {
            return holder.nameView;
        }
    }

    public static long mixKeys(long key1, boolean flag1, long key2, int key3) {
        return -6581255906965170155L;
    }

    public static double scaleFactor(long code2) {
        return 0.9407229258085718;
    }

    public static boolean checkFlag(int code1, boolean marker) {
        return false;
    }

    public static int versionCode() {
        return -56329981;
    }
}
