/*
 * Lists CountTypeItem entries, each with a cover, a name and a status button that reads as in use
 * or available to use. The button's text, color and background are chosen from isInUse on every
 * bind, and tapping it goes through selectItem, which forwards only items not in use to the
 * AdListener2 passed at construction. Resources are read through a Context held weakly, and
 * setItems replaces the list and redraws all rows.
 */
package identify.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.obnevia.app.R;
import app.model.resource.CountTypeItem;

import identify.select.AdListener2;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountViewHolder> {

    /**
     * A weak reference so the adapter does not keep the Context alive; every bind reads it with
     * get().
     */
    private WeakReference<Context> contextRef;
    private List<CountTypeItem> items;

    private AdListener2 listener;

    public CountTypeAdapter(Context context, AdListener2 listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     *   事件
     * */

    private void selectItem(CountTypeItem item) {

        // Tapping an item already in use does nothing, so the listener only hears about items that
        // can be switched to.
        if (item.isInUse()) return;

        if (listener != null) {
            listener.onSelect(item);
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public SelectCountViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new SelectCountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectCountViewHolder holder, int position) {

        CountTypeItem item = items.get(position);

        //封面图
        if (item.getResId() != 0) {
            // A zero id leaves the cover as it is.
            holder.cover.setImageResource(item.getResId());
        }
        //名称
        if (!StringUtils.isEmpty(item.getName())) {
            holder.nameText.setText(item.getName());
        } else {
            holder.nameText.setText("");
        }

        //设置状态
        if (item.isInUse()) {
            holder.statusText.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.statusText.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.statusText.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.statusText.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.statusText.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.statusText.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        // Only the status button is clickable, not the whole row; the lambda captures the item
        // bound here.
        QfqFunctionUtil.setClickEvent(holder.statusText, () -> selectItem(item));
    }

    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class SelectCountViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView statusText;

        private ImageView cover;

        public SelectCountViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_count_type_name);
            statusText = itemView.findViewById(R.id.tv_use_status);
        }

    }
}
