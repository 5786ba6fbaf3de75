/*
 * Shows a row of selectable QR code logo icons, drawing the selected one with a distinct circular
 * stroke background, and reports taps on unselected icons to a LogoSelectListener. Data, context
 * and listener are all fixed in the constructor. The host updates isSelect on its IconItem objects
 * and can then either rebind items fully or send the background payload, which repaints only the
 * background and leaves the icon image alone.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.toolbox.identify.R;
import app.model.IconItem;

import annotation.NonNull2;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private Context context;

    public interface LogoSelectListener {
        void onLogoSelected(int code);
    }

    private List<IconItem> logos;

    private LogoSelectListener listener;

    @Override
    public int getItemCount() {
        return logos == null ? 0 : logos.size();
    }

    public QrCodeLogoAdapter(List<IconItem> logos, Context context, LogoSelectListener l) {
        this.logos = logos;
        this.context = context;
        this.listener = l;
    }

    @NonNull
    @NonNull2
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoViewHolder holder, int position) {
        IconItem icon = logos.get(position);
        // Null entries are left unbound.
        if (icon == null) return;
        holder.logoView.setImageResource(icon.getIconResId());
        if (icon.isSelect()) {
            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
        } else {
            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
        }
        holder.itemView.setOnClickListener((v) -> {
            // The listener receives the position captured at bind time, not an icon id; tapping
            // the third logo reports 2.
            onLogoClicked(icon, position, v);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // An empty payload list falls back to the framework default, which runs the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh of the selection background
            for (int i = 0; i < payloads.size(); i++) {
                // Payloads that are not the exact background string are skipped one by one; a
                // match re-reads isSelect for this position and repaints only the background,
                // while a null item stops the loop.
                if (!(payloads.get(i) instanceof String)) continue;
                if (!payloads.get(i).equals("更新背景")) continue;
                IconItem icon = logos.get(position);
                if (icon == null) break;
                if (icon.isSelect()) {
                    holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                } else {
                    holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                }
            }
        }
    }

    private void onLogoClicked(IconItem icon, int position, View v) {
        // Tapping the already selected logo is ignored.
        if (icon.isSelect()) return;
        if (listener != null) {
            listener.onLogoSelected(position);
        }
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.logoView = itemView.findViewById(R.id.iv_logo);
        }
    }

}
