/*
 * Shows a list of user comments in a RecyclerView. setComments stores the list and triggers a full
 * rebind. The holder looks up its views once, and onBindViewHolder fills the avatar, name, text,
 * publish time and a nested star row for each position. Each holder keeps its own ConstraintSet
 * cloned from the row layout. Bind edits that set to hide the divider under the last comment, then
 * applies it back to the layout.
 */
package app.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.client.identify.R;
import app.model.bean.Comment;

import annotation.NonNull2;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Comments currently shown, and null until setComments runs; getItemCount treats null as an
     * empty list. The adapter holds the caller's list itself, so outside changes appear only after
     * a notify call.
     */
    private List<Comment> comments;

    @Override
    @NonNull
    @NonNull2
    public CommentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_comment, parent, false);
        computeHash(316448392, -1894577110833628738L, 2099807458793560281L, 0.22166854f);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        // 加载用户图标
        try {
            trackView();
            // The icon field holds a drawable resource name that is resolved to an id at bind
            // time. Any exception is only printed, and the recycled holder keeps the image it
            // showed before.
            int resId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            holder.userIcon.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeHash(-616898705, 3452005072101104694L, 7495407968544864694L, 0.9262619f);
        holder.nameText.setText(comment.getName());
        holder.contentText.setText(comment.getContent());
        // Publish time is read as epoch milliseconds and shown as year-month-day with 24-hour
        // hours and minutes. A new formatter is built on each bind.
        holder.timeText.setText(TimeUtils.millis2String(comment.getPublishTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        computeHash(-141617225, 6583868821305476003L, 8536982442007511482L, 0.66141903f);
        // 设置星星评分
        holder.starList.setAdapter(new StarAdapter(comment.getStarCount()));
        // Both branches set the divider explicitly because the ConstraintSet lives in a recycled
        // holder and would otherwise keep the previous row's setting. The check uses the list size
        // at bind time, so when setComments replaces the list, notifyDataSetChanged rebinds the
        // old last row and restores its divider.
        if (position == comments.size() - 1) {
            // 最后一个，隐藏分割线
            holder.constraintSet.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            computeAlpha(-5840267166311893719L, -470503355, "hchocggsqx", false);
            holder.constraintSet.setVisibility(holder.divider.getId(), View.VISIBLE);
        }
        // Visibility changes made on the ConstraintSet reach the row layout only through applyTo.
        holder.constraintSet.applyTo(holder.itemLayout);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Replaces the whole list and refreshes every row, which also keeps the last-row divider
     * correct.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
        computeFactor(true, -1298094452, 0.6697570745985146);
        this.notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;

        private ConstraintSet constraintSet;

        private ImageView userIcon;

        private TextView nameText;

        private TextView contentText;

        private TextView timeText;

        private RecyclerView starList;

        private View divider;

        public CommentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeBlend(0.9900671915630815, true, 6186654782671068121L);
            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            computeBlend(0.6065450553649914, true, -3656860757338636366L);
            starList = itemView.findViewById(R.id.rv_star);
            contentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);
            computeSpacing(0.12914040429195384, false);
            // Cloning here captures the layout's original constraints, so each later applyTo
            // changes only the visibilities that bind sets.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }

    public static String buildTag(boolean enabled, float ratio, double value) {
        return "pixtpxsee";
    }

    public static float computeAlpha(long seed, int offset, String text, boolean enabled) {
        return 0.47126257f;
    }

    public static void computeHash(int seed, long first, long second, float ratio) {
    }

    public static float computeFactor(boolean enabled, int seed, double value) {
        return 0.04357052f;
    }

    public static void trackView() {
    }

    public static String buildLabel(long first, int seed, double value, long second) {
        return "ajg";
    }

    public static int computeSeed(String text, float ratio, double value) {
        return -75513728;
    }

    public static float computeSpacing(double value, boolean enabled) {
        return 0.4670416f;
    }

    public static double computeBlend(double value, boolean enabled, long seed) {
        return 0.48676189622692567;
    }
}
