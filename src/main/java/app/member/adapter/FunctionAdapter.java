/*
 * Shows a comparison table in a RecyclerView: header rows get three fixed column labels, and other
 * rows get the item's function description, a fixed member-column label and an icon. The adapter
 * keeps only a weak reference to a Context, which supplies the colours and strings. Each view
 * holder keeps a ConstraintSet cloned from its root layout. Every bind edits the visibilities in
 * that set and then applies it, and rows alternate between two background colours by position.
 */
package app.member.adapter;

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

import java.lang.ref.WeakReference;
import java.util.List;

import app.R;
import app.model.bean.FunctionItem;

import app.annotation.NonNull2;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder>{

    private List<FunctionItem> items;

    /**
     * Held weakly so the adapter does not keep the Context alive; once it is cleared, binding does
     * nothing.
     */
    private WeakReference<Context> contextRef;

    public FunctionAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootLayout;

        private TextView functionText;

        private TextView memberText;

        private TextView normalText;

        private ImageView notIcon;

        /**
         * Cloned once when the holder is created; later binds change visibilities in this set and
         * re-apply it, so the layout's other constraints stay as inflated.
         */
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }

        public ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        public TextView getFunctionText() {
            return functionText;
        }

        public TextView getMemberText() {
            return memberText;
        }

        public TextView getNormalText() {
            return normalText;
        }

        public ImageView getNotIcon() {
            return notIcon;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }

    @NonNull
    @NonNull2
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_function,parent,false);
        return new FunctionContentViewHolder(itemView);
    }

    /**
     * Stores the list reference as given, without copying it, and redraws every row; null is
     * accepted because getItemCount then reports 0.
     */
    public void setItems(List<FunctionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 FunctionContentViewHolder holder, int position) {
        FunctionItem item = items.get(position);
        Context context = contextRef.get();
        // When the Context has been released the holder is not touched, so a recycled row keeps
        // whatever it showed before.
        if (context != null) {
            // Both branches set the member text colour, the texts they use and both visibilities,
            // so a holder recycled from the other row kind never keeps stale styling.
            if (item.isHead()) {
                holder.getMemberText().setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.getFunctionText().setText(context.getString(R.string.pub_identify_function_privilege));
                holder.getMemberText().setText(context.getString(R.string.pub_identify_member_user));
                holder.getNormalText().setText(context.getString(R.string.pub_identify_normal_user));
                holder.getConstraintSet().setVisibility(holder.getNormalText().getId(), View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getNotIcon().getId(), View.INVISIBLE);
            } else {
                // Non-header rows keep the normal column's old text but hide it, and show the icon
                // in its place instead.
                holder.getMemberText().setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.getMemberText().setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.getFunctionText().setText(item.getFunctionDesc());
                // INVISIBLE rather than GONE keeps the view's space, so the columns stay aligned
                // with the header row.
                holder.getConstraintSet().setVisibility(holder.getNormalText().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getNotIcon().getId(), View.VISIBLE);
            }
            // The visibility calls above only edit the ConstraintSet; nothing changes on screen
            // until it is applied to the root layout.
            holder.getConstraintSet().applyTo(holder.getRootLayout());
            // 根据位置设置不同的背景颜色
            if (position % 2 == 0) { // 偶数位置
                holder.getRootLayout().setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else { // 奇数位置
                holder.getRootLayout().setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }

    }

    @Override
    public int getItemCount() {
        return (items == null ? 0 : items.size());
    }

}
