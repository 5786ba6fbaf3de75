package app.weather.temperature.bean;

import java.io.Serializable;

/**
 * One city in the city picker: a hot or searched city from the server (locationId, locationName),
 * or the located city (type 1, cityName and coordinates). viewType is the item layout id.
 */
public class CityItem implements Serializable {
    private int type;
    private int viewType;
    private int locationId;
    private String locationName;
    private String cityName;
    private String mLatitude;
    private String mLongitude;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }
}
