/*
 * Shows CountTypeItem entries as selectable tiles whose background is highlighted while the item
 * is in use. A tap passes the row position to an optional OnCountTypeSelectedListener, set by
 * setListener. Besides the full bind, a payload bind lets a caller refresh only the highlight:
 * notifying a change with the one recognized String payload re-reads isInUse and swaps the
 * background without resetting the name or cover.
 */
package identify.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.obnevia.app.R;

import app.model.resource.CountTypeItem;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter2 extends RecyclerView.Adapter<CountTypeAdapter2.SelectCountTypeViewHolder2> {

    /**
     * Held weakly; both bind methods check for a cleared reference and then skip the highlight.
     */
    private WeakReference<Context> contextRef;
    private List<CountTypeItem> items;
    private OnCountTypeSelectedListener listener;

    public CountTypeAdapter2(Context contextRef) {
        this.contextRef = new WeakReference<>(contextRef);
    }

    /**
     * Reports the position captured at bind time, not the item; the caller looks the item up in
     * its own list.
     */
    private void onItemSelected(int position) {
        if (listener != null) {
            listener.onSelected(position);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @NonNull
    @NonNull2
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectCountTypeViewHolder2 holder, int position) {

        CountTypeItem item = items.get(position);
        holder.type.setText(item.getName());
        holder.cover.setImageResource(item.getResId());

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // Clearing the background to null when not in use removes the highlight left by a
            // previous row.
            holder.parent.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);

        }
        //点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(position));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectCountTypeViewHolder2 holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payloads the base class calls the full two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {

            //局部刷新：只更新选中背景
            for (Object obj : payloads) {
                // Payloads that are not this exact String are ignored, leaving the row as it was;
                // several matching payloads just repeat the same update.
                if (obj instanceof String) {
                    if (((String) obj).equals("更新选中状态")) {
                        CountTypeItem item = items.get(position);

                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            holder.parent.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);

                        }
                    }
                }
            }

        }
    }

    /**
     * Replaces the list reference and redraws all rows; selection changes that only flip isInUse
     * can instead be refreshed per row with the payload above.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnCountTypeSelectedListener listener) {
        this.listener = listener;
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout parent;
        private ImageView cover;
        private TextView type;

        public SelectCountTypeViewHolder2(@NonNull @NonNull2 View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_cover);
            type = itemView.findViewById(R.id.tv_type);
        }

    }

    public interface OnCountTypeSelectedListener {
        void onSelected(int position);
    }
}
