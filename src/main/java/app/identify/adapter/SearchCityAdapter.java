/*
 * Shows city search results as single text rows and forwards a tap on any row to a ResultListener.
 * setCities replaces the list and clearCities empties it, each followed by a full redraw.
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

import app.toolbox.identify.R;
import app.weather.temperature.bean.CityItem;

import fixtures.ResultListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText;
        public SearchCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.locationText = itemView.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * Stored by reference; clearCities empties this same object, so the list the caller passed in
     * is cleared too.
     */
    private List<CityItem> cities;

    private ResultListener listener;

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @NonNull2
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SearchCityViewHolder holder, int position) {
        CityItem city = cities.get(position);
        if (city == null) return;
        // A missing location name shows as an empty label, so a recycled row never keeps a
        // previous city's text.
        if (StringUtils.isEmpty(city.getLocationName())) {
            holder.locationText.setText("");
        } else {
            holder.locationText.setText(city.getLocationName());
        }
         // Each bind hands QfqFunctionUtil a fresh callback capturing this row's CityItem.
         QfqFunctionUtil.setClickEvent(holder.itemView,()->{
             notifyCityClicked(city);
         });
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    private void notifyCityClicked(CityItem city) {
        if (listener != null) {
            listener.onResult(city);
        }
    }

    public void setCitySelectListener(ResultListener u) {
        this.listener = u;
    }

    public void clearCities() {
        // With no list set yet, nothing happens and no redraw is requested.
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

}
