/*
 * Shows a list of AgeItem rows in a RecyclerView and reports a tapped row to an AgeSelectListener.
 * setItems swaps in a whole list and redraws it. Each bind fills a holder's logo, age text and
 * content text. A tap reaches the listener only after one has been set with setListener, and a
 * null list shows zero rows.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.dnvdu5.qrtcjldim6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.model.AgeItem;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description : 年龄选择
 */
public class AgeSelectAdapter extends RecyclerView.Adapter<AgeSelectAdapter.SelectAgeViewHolder> {

    /**
     * Held by reference as passed to setItems; getItemCount treats null as zero rows.
     */
    private List<AgeItem> items;
    private AgeSelectListener listener;

    /**
     * Calls notifyDataSetChanged so every visible row is rebound; passing null empties the view.
     */
    public void setItems(List<AgeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_age,
                parent, false);
        return new SelectAgeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectAgeViewHolder holder, int position) {
        // A null entry leaves the holder's views as they were and registers no click for that
        // bind.
        AgeItem item = items.get(position);
        if (item == null) {
            return;
        }

        if (!StringUtils.isEmpty(item.getLogo())) {
            // The logo string is a drawable resource name, resolved to an id at bind time through
            // ResourceUtils.
            int icon = ResourceUtils.getDrawableIdByName(item.getLogo());
            SelectAgeViewHolder.getLogoView(holder).setImageResource(icon);
        }

        // Age is shown with the 岁 suffix, so an age of 18 reads 18岁.
        SelectAgeViewHolder.getAgeView(holder).setText(item.getAge() + "岁");

        if (!StringUtils.isEmpty(item.getContent())) {
            SelectAgeViewHolder.getContentView(holder).setText(item.getContent());
        }

        // The callback captures this bind's item, so a tap reports the item that was shown when
        // the row was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(item);
        });
    }

    /**
     * Does nothing while no listener has been set.
     */
    private void onItemClicked(AgeItem item) {
        if (listener != null) {
            listener.onAgeSelected(item);
        }
    }

    public void setListener(AgeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the three child views once per inflated row; the static getters hand them to the
     * adapter.
     */
    public static class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoView;
        private AppCompatTextView ageView;
        private AppCompatTextView contentView;

        public SelectAgeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            ageView = itemView.findViewById(R.id.tv_age);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static AppCompatImageView getLogoView(SelectAgeViewHolder holder) {
            return holder.logoView;
        }

        public static AppCompatTextView getAgeView(SelectAgeViewHolder holder) {
            return holder.ageView;
        }

        public static AppCompatTextView getContentView(SelectAgeViewHolder holder) {
            return holder.contentView;
        }
    }

    public interface AgeSelectListener {
        void onAgeSelected(AgeItem item);
    }
}
