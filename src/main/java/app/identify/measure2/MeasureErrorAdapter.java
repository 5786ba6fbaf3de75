/*
 * Lists ErrorInfo entries by title and reports a picture resource id when an entry's caption is
 * tapped. setItems stores the list and redraws all rows. onBindViewHolder fills the content text
 * and hooks the caption's click to onPicClicked. onPicClicked hands the entry's pic resource id to
 * the PicSelectListener set through setListener, if one is set.
 */
package app.identify.measure2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.app.identify.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.dialog.ErrorInfo;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {
    private List<ErrorInfo> items;

    private PicSelectListener listener;

    public void setListener(PicSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureErrorViewHolder holder, int position) {
        ErrorInfo item = items.get(position);
        // Null entries are skipped, so neither the text nor the click handler is set for that row.
        if (item != null) {
            holder.contentView.setText(item.getErrorTitle());
            // Only the caption view is made clickable, not the whole row.
            QfqFunctionUtil.setClickEvent(holder.captionView,()->onPicClicked(item));
        }
    }

    private void onPicClicked(ErrorInfo item) {
        if(listener!=null){
            listener.onPicSelected(item.getPicResId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the list reference and rebinds every row. A null list shows zero rows.
     */
    public void setItems(List<ErrorInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Callback for caption taps. It receives only the ErrorInfo's picture resource id, not the
     * entry or its position.
     */
    public interface PicSelectListener{
        void onPicSelected(int picResId);
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }
    }
}
