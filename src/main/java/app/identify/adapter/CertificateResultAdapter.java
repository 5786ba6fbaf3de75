/*
 * Shows certificate recognition results as rows of label and value text in a RecyclerView.
 * setItems stores the caller's list and refreshes every row, and onCreateViewHolder inflates one
 * fixed row layout whose two TextViews the holder looks up once. onBindViewHolder then copies each
 * LabeledContent's description and content into those two views.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.module.R;
import app.model.LabeledContent;

import annotations.NonNull2;

/**
 * 证件识别结果适配器
 * 用于展示证件识别后的键值对结果
 */
public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * 识别结果键值对列表
     */
    private List<LabeledContent> items;

    @Override
    public int getItemCount() {
        // Until setItems first gets a non-null list, the list is null, so the adapter reports zero
        // rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CertificateResultViewHolder holder, int position) {
        LabeledContent certKey = items.get(position);
        // A null entry is skipped: the method returns before either TextView is written.
        if (certKey == null) {
            return;
        }
        if (!StringUtils.isEmpty(certKey.getDesc())) {
            holder.descView.setText(certKey.getDesc());
        } else {
            holder.descView.setText("");
        }

        if (!StringUtils.isEmpty(certKey.getContent())) {
            holder.contentView.setText(certKey.getContent());
        } else {
            // StringUtils.isEmpty treats null and "" alike, so a missing value shows the
            // placeholder "未知", while a missing label is written as "".
            holder.contentView.setText("未知");
        }
    }

    /**
     * 设置识别结果数据并刷新列表
     *
     * @param certKeys 识别结果键值对列表
     */
    public void setItems(List<LabeledContent> certKeys) {
        // A null argument is ignored, so the current list stays and no refresh happens. The list
        // is kept by reference rather than copied.
        if (certKeys != null) {
            this.items = certKeys;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        /**
         * 初始化ViewHolder并绑定描述和内容视图
         *
         * @param itemView 识别结果项视图
         */
        public CertificateResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
