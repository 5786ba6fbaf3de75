/*
 * Lists CheckinItem records as cards that show a month-day date, content text and a signed-in or
 * not-signed-in badge. A full bind fills all three. A bind carrying the status payload string
 * refreshes only the badge and card backgrounds through updateStatus, leaving the date and content
 * as they were. setRecords replaces the list and redraws every row. The constructor's Context is
 * held weakly and used only to load the badge strings.
 */
package com.app.identify.ui.identify.adapter.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.identify.R;
import app.model.signin.CheckinItem;

import annotation.NonNull2;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {
    private List<CheckinItem> records;

    /**
     * A weak reference, so this adapter by itself does not keep the Context reachable.
     */
    private WeakReference<Context> contextRef;

    public SignInAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @NonNull2
    @Override
    public SignInViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.pub_identify_4_item_layout_sign_in, parent, false);
        return new SignInViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SignInViewHolder holder, int position) {
        CheckinItem item = records.get(position);
        if (item != null) {
            // Formats the record's millisecond timestamp with a month-and-day pattern.
            holder.dateView.setText(TimeUtils.millis2String(item.getDateMillis(),"MM月dd日"));
            holder.contentView.setText(item.getContent());
            updateStatus(holder,item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SignInViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payloads, the base class falls back to the full two-argument bind. Otherwise
        // each payload equal to the status string triggers updateStatus, and any other payload is
        // ignored. A repeated status payload simply reapplies the same state.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CheckinItem item = records.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新签到状态")) {
                        updateStatus(holder,item);
                    }
                }
            }
        }
    }

    /**
     * Each branch sets the text and both backgrounds, so a recycled holder does not keep the other
     * state's look.
     */
    private void updateStatus(SignInViewHolder holder,CheckinItem item) {
        if (item!= null&&holder!=null) {
            if(item.isIscheckin()){
                holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_signed_in));
                holder.rootLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
                holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
            }else{
                holder.statusView.setText(contextRef.get().getString(R.string.pub_identify_not_sign_in));
                holder.rootLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
                holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * A partial refresh instead needs notifyItemChanged with the status payload string, which
     * RecyclerView delivers to the three-argument bind.
     */
    public void setRecords(List<CheckinItem> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class SignInViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootLayout;
        private TextView dateView;
        private TextView contentView;
        private TextView statusView;

        public SignInViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            rootLayout=itemView.findViewById(R.id.cl_item);
            dateView=itemView.findViewById(R.id.tv_date);
            contentView=itemView.findViewById(R.id.tv_sign_in_content);
            statusView=itemView.findViewById(R.id.tv_sign_in_status);
        }
    }
}
