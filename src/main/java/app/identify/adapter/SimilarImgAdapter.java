/*
 * Shows similar-image results as rows with a cover picture, a name and a percentage score, and
 * reports taps to an optional listener. setItems replaces the list and redraws. onBindViewHolder
 * loads the cover with Glide, builds the score text from a string resource plus formatScore, and
 * wires two click targets. Tapping the cover reports the encyclopedia image URL, and tapping
 * elsewhere in the row reports the name and description. Both taps do nothing when the result has
 * no baike_info or no listener is set.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.R;
import app.identify.guide.CustomRoundImageView;
import app.model.CommonResultBean;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似图片列表适配器
 */
public class SimilarImgAdapter extends RecyclerView.Adapter<SimilarImgAdapter.IdentifyImgSimilarViewHolder> {
    /**
     * Held weakly and used only to read the similarity label string; once it is cleared, the score
     * shows without that label.
     */
    private WeakReference<Context> context;
    private List<CommonResultBean> items;
    private SimilarItemListener listener;


    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {

        public CustomRoundImageView coverView;
        public TextView nameView;
        public TextView scoreView;

        public IdentifyImgSimilarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            scoreView = itemView.findViewById(R.id.tv_similarity);
        }
    }

    public SimilarImgAdapter(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Results without baike_info have no URL to report, so the tap is dropped.
     */
    private void notifyImageClicked(CommonResultBean item) {
        if (item.getBaike_info() == null) return;
        if (listener != null) {
            listener.onImageClicked(item.getBaike_info().getImage_url());
        }
    }

    private void notifyItemClicked(CommonResultBean item) {
        if (item.getBaike_info() != null) {
            if (listener != null) {
                listener.onBaikeClicked(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    /**
     * Turns a fraction into a percentage with at most two decimals and no trailing zeros: 0.875
     * gives "87.5%" and 0.5 gives "50%".
     */
    private String formatScore(double score) {
        DecimalFormat df = new DecimalFormat("0.##");
        return (df.format(score * 100) + "%");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgSimilarViewHolder holder, int i) {
        final CommonResultBean item = items.get(i);
        // The placeholder shows while loading, and centerCrop fills the rounded view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(item.getBaike_info().getImage_url())
                    .into(holder.coverView);
        } else {
            // With no URL, the default cover is still loaded through Glide, so this request
            // replaces any image still pending for this recycled view.
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.coverView);
        }
        holder.nameView.setText(item.getName());
        StringBuilder score = new StringBuilder();
        String similarity = null;
        // The label is read from the current Context each time rather than stored, since the
        // Context may already be gone.
        if (context != null && context.get() != null) {
            similarity = context.get().getString(R.string.pub_identify_similarity);
        }
        String scoreStr = formatScore(item.getScore());
        // The label and the percentage are appended only when non-empty, so a missing label leaves
        // just the number.
        if (!StringUtils.isEmpty(similarity)) score.append(similarity);
        if (!StringUtils.isEmpty(scoreStr)) score.append(scoreStr);
        holder.scoreView.setText(score);
        // Both click handlers are set again on every bind, so a recycled row reports the result it
        // now shows, captured in the final item.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> {
            notifyImageClicked(item);
        });
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyItemClicked(item);
        });
    }

    public void setListener(SimilarItemListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CommonResultBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    /**
     * Callback for taps; the values come from the bound result, mostly its baike_info.
     */
    public interface SimilarItemListener {
        void onImageClicked(String url);

        void onBaikeClicked(String name, String description);
    }
}
