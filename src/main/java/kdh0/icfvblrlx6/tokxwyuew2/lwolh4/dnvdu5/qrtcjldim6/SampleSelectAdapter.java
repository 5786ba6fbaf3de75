/*
 * Shows CartoonItem samples in a RecyclerView, marks the selected one with a stroked background
 * and a visible overlay, and reports taps on unselected samples by position. A full bind sets the
 * image, the selection look and a numbered caption. A bind carrying the "更新选中状态" payload redoes
 * only the selection look, so a caller can notify a changed item with that payload and skip
 * reloading the image. Each holder keeps a ConstraintSet cloned from its own layout, which both
 * bind paths edit and then apply back. Context, list and listener all come from the constructor.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.dnvdu5.qrtcjldim6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.model.CartoonItem;
import app.identify.guide.CustomRoundImageView;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleSelectAdapter extends RecyclerView.Adapter<SampleSelectAdapter.SampleViewHolder> {

    /**
     * Kept as passed to the constructor; getItemCount treats null as zero rows.
     */
    private List<CartoonItem> items;
    /**
     * Used at bind time to load the selection drawable and the caption format string.
     */
    private Context context;

    private SampleSelectListener listener;

    public SampleSelectAdapter(Context context, List<CartoonItem> items, SampleSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample,
                parent, false);

        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SampleViewHolder holder, int position) {
        CartoonItem item = items.get(position);

        holder.contentImage.setImageResource(item.getResId());
        // Selection shows in two places: the stroked background, and the overlay's visibility,
        // which is set on the ConstraintSet and reaches the view only at applyTo below.
        if (item.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.parentLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // Captions are numbered from one, so position 0 is formatted with 1 and position 4 with 5.
        String text = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
        if (! StringUtils.isEmpty(text)) {
            holder.contentText.setText(text);
        } else {
            holder.contentText.setText("");
        }

        // Pushes the visibility chosen above onto the layout; without it the overlay keeps its
        // previous state.
        holder.constraints.applyTo(holder.parentLayout);

        // Captures the bound position, which onItemClicked passes on to the listener.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(item, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SampleViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payload, RecyclerView's base method runs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload时只刷新选中状态的变化
            CartoonItem cartoonItem = items.get(position);
            // Payloads that are not a String, or are a String other than the selection code, are
            // ignored.
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String code = (String) obj;
                    if (code.equals("更新选中状态")) {
                        if (cartoonItem.isSelect()) {
                            holder.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.parentLayout.setBackground(null);
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        holder.constraints.applyTo(holder.parentLayout);

                    }
                }
            }
        }
    }

    private void onItemClicked(CartoonItem item, int position) {
        // Tapping the sample that is already selected does nothing, so the listener only hears
        // about a change of selection.
        if (item.isSelect()) return;

        if (listener != null) {
            listener.onSampleSelected(position);
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public CustomRoundImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentText;
        /**
         * Cloned from parentLayout in the constructor, so it starts from the inflated constraints
         * and carries the last visibility edit from one bind to the next.
         */
        public ConstraintSet constraints;

        public SampleViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            constraints = new ConstraintSet();
            constraints.clone(parentLayout);
        }
    }

    public interface SampleSelectListener {

        void onSampleSelected(int position);
    }
}
