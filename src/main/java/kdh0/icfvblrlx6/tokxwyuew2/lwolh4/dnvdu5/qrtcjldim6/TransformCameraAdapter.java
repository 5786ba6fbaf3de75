/*
 * Shows TransformItem entries as a cover image with an optional description, outlines the selected
 * entry with a stroked foreground, and reports taps on unselected entries by position to an
 * OnItemClickListener. setItems replaces the list and redraws every row. A full bind sets the
 * cover, the description's visibility and the outline, while a bind carrying the "更新状态" payload
 * updates only the outline. The Context is held through a WeakReference, and the outline drawable
 * is loaded only while that reference still resolves. Each holder edits a ConstraintSet cloned
 * from its item layout and applies it back to show or hide the description.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.dnvdu5.qrtcjldim6;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.identify.main.R;
import app.model.TransformItem;

import annotation.NonNull2;

import app.identify.adapter.IdentifyImgTypeAdapter.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraAdapter extends RecyclerView.Adapter<TransformCameraAdapter.TransformCameraSelectViewHolder> {

    private List<TransformItem> items;
    private OnItemClickListener listener;
    /**
     * Read only to load the outline drawable; each use first checks that the referent is still
     * there.
     */
    private WeakReference<Context> contextRef;

    public TransformCameraAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Stored by reference; a null list shows zero rows through getItemCount.
     */
    public void setItems(List<TransformItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent,
                false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 TransformCameraSelectViewHolder holder, int position) {
        TransformItem item = items.get(position);

        TransformCameraSelectViewHolder.getCoverView(holder).setImageResource(item.getCoverResId());



        // The text is set even when empty; whether it shows is decided separately below.
        TransformCameraSelectViewHolder.getDescView(holder).setText(item.getDesc());

        // An empty or null description is made INVISIBLE rather than GONE, so its space in the
        // layout is kept. The change is written to the ConstraintSet and takes effect at applyTo.
        if (StringUtils.isEmpty(item.getDesc())) {
            // 隐藏desc的view
            TransformCameraSelectViewHolder.getConstraints(holder).setVisibility(TransformCameraSelectViewHolder.getDescView(holder).getId(), View.INVISIBLE);
        } else {
            // 显示desc的view
            TransformCameraSelectViewHolder.getConstraints(holder).setVisibility(TransformCameraSelectViewHolder.getDescView(holder).getId(), View.VISIBLE);
        }

        // The outline is set as a foreground, so it is drawn over the cover image instead of
        // replacing a background.
        if (item.isSelect()) {
            // add stroke foreground
            if (contextRef != null && contextRef.get() != null) {
                TransformCameraSelectViewHolder.getItemLayout(holder).setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            // remove stroke foreground
            TransformCameraSelectViewHolder.getItemLayout(holder).setForeground(null);
        }

        // Applies the description visibility chosen above; edits to the ConstraintSet do nothing
        // to the view until this call.
        TransformCameraSelectViewHolder.getConstraints(holder).applyTo(TransformCameraSelectViewHolder.getItemLayout(holder));

        // The listener receives the position captured here at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(item, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 TransformCameraSelectViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // Without payloads, the base class calls the two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 有payload时只刷新选中状态的变化
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String strStatusChanged = (String) obj;
                    if ("更新状态".equals(strStatusChanged)) {
                        // Reads selection from the current list at this position, not from an item
                        // captured earlier.
                        if (items.get(position).isSelect()) {
                            // add stroke foreground
                            if (contextRef != null && contextRef.get() != null) {
                                TransformCameraSelectViewHolder.getItemLayout(holder).setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                            }

                        } else {
                            // remove stroke foreground
                            TransformCameraSelectViewHolder.getItemLayout(holder).setForeground(null);
                        }
                    }
                }
            }
        }
    }


    private void onItemClicked(TransformItem item, int position) {
        // A tap on the entry that is already selected is dropped before reaching the listener.
        if (item.isSelect()) {
            return;
        }

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * The listener type is IdentifyImgTypeAdapter's OnItemClickListener; this adapter calls only
     * its onItemClick(int).
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView coverView;
        private TextView descView;
        /**
         * Cloned once from itemLayout in the constructor; the adapter changes only the
         * description's visibility on it.
         */
        private ConstraintSet constraints;

        public TransformCameraSelectViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            descView = itemView.findViewById(R.id.tv_desc);
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public static ConstraintLayout getItemLayout(TransformCameraSelectViewHolder holder) {
            return holder.itemLayout;
        }

        public static ImageView getCoverView(TransformCameraSelectViewHolder holder) {
            return holder.coverView;
        }

        public static TextView getDescView(TransformCameraSelectViewHolder holder) {
            return holder.descView;
        }

        public static ConstraintSet getConstraints(TransformCameraSelectViewHolder holder) {
            return holder.constraints;
        }

    }
}
