/*
 * Shows a list of city entries in which the first row acts as a current-location entry and later
 * rows show a location name, and forwards a tap on any row to a single ResultListener. setCities
 * swaps the backing list and redraws everything. Each item's own view type doubles as the layout
 * resource to inflate. The first row's location icon is shown or hidden through a ConstraintSet
 * kept per view holder, and the payload overload lets callers refresh just that entry without a
 * full rebind.
 */
package app.identify.adapter;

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

import java.util.List;

import app.toolbox.identify.R;
import app.weather.temperature.bean.CityItem;

import fixtures.ResultListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView nameText;
        public ImageView locationIcon;
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.cl_parent);
            this.nameText = itemView.findViewById(R.id.tv_name);
            this.locationIcon = itemView.findViewById(R.id.iv_location_icon);
            reset();

            // Each holder copies its container's constraints once at creation; later visibility
            // edits are made on this copy and only reach the layout when applyTo is called.
            constraints = new ConstraintSet();
            constraints.clone(container);
        }

        private void reset() {
        }
    }

    /**
     * Held by reference, not copied; a null list reports zero items.
     */
    private List<CityItem> cities;

    private ResultListener cityListener;

    /**
     * The value returned here reaches onCreateViewHolder and is inflated as a layout resource id,
     * so CityItem.getViewType has to yield a layout id.
     */
    @Override
    public int getItemViewType(int position) {
        if (cities == null) return super.getItemViewType(position);
        return cities.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @NonNull
    @NonNull2
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HotCityViewHolder holder, int position) {
        CityItem city = cities.get(position);
        if (city == null) return;
        // Row 0 is the location entry: with no city name yet it shows the location icon and a
        // fixed placeholder label, otherwise the city name with the icon hidden.
        if (position == 0) {
            if (StringUtils.isEmpty(city.getCityName())) {
                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                holder.nameText.setText("定位");
            } else {
                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                holder.nameText.setText(city.getCityName());
            }
            holder.constraints.applyTo(holder.container);
        } else {
            // Other rows never touch the constraint set and show the location name, or an empty
            // label when it is missing.
            if (StringUtils.isEmpty(city.getLocationName())) {
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(city.getLocationName());
            }
        }

        // The lambda captures this bind's CityItem, so a tap reports exactly the item bound here.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyCityClicked(city));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HotCityViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payload, the framework default forwards to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh of the location entry
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String payload = (String) obj;
                    // Only this one string payload triggers work; the location entry is recognised
                    // here by type 1 rather than by position, and an item of any other type ends
                    // the method.
                    if (!StringUtils.isEmpty(payload) && payload.equals("更新定位信息")) {
                        CityItem city = cities.get(position);
                        if (city == null || city.getType() != 1) return;
                        if (StringUtils.isEmpty(city.getCityName())) {
                            holder.nameText.setText("定位");
                            holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                        } else {
                            holder.nameText.setText(city.getCityName());
                            holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                        }
                        holder.constraints.applyTo(holder.container);
                    }
                }
            }
        }
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void notifyCityClicked(CityItem city) {
        if (cityListener != null) {
            cityListener.onResult(city);
        }
    }

    public void setCitySelectListener(ResultListener u) {
        this.cityListener = u;
    }

}
