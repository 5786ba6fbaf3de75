/*
 * Lists language options as text rows, colouring the selected one differently, and reports taps on
 * unselected rows through LanguageSelectListener. The host supplies data with setLanguages and
 * owns the selection; the adapter only reads isSelect and never changes it.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import app.toolbox.identify.R;
import app.model.LanguageOption;

import annotation.NonNull2;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; each bind reads its colours
     * through it.
     */
    private WeakReference<Context> contextRef;

    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageOption ci);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public LanguageTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.tv_content);
        }
    }

    private List<LanguageOption> languages;

    private LanguageSelectListener listener;

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setLanguageSelectListener(LanguageSelectListener l) {
        this.listener = l;
    }

    @NonNull
    @NonNull2
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_language_type,
                        parent, false);
        return new LanguageTypeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 LanguageTypeViewHolder holder, int position) {
        LanguageOption language = languages.get(position);
        holder.label.setText(language.getCNName());
        // Selection is read from the option on every bind, so after the host flips isSelect it
        // must notify the adapter for the colour to change.
        if (language.isSelect()) {
            holder.label.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.label.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener(v -> {
            onLanguageClicked(language,v);
        });
    }

    public void setLanguages(List<LanguageOption> languages) {
        // Null or empty input is ignored and the previous list stays on screen; for example,
        // passing an empty list after three languages still shows those three.
        if (languages != null && languages.size() > 0) {
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    private void onLanguageClicked(LanguageOption language, View view) {
        // A tap on the already selected option does nothing, so the listener only hears about a
        // change of choice.
        if (language.isSelect()){
            return;
        }
        if (listener != null) {
            listener.onLanguageSelected(language);
        }
    }

}
