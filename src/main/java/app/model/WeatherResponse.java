package app.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The weather for one place (weather-forecast-contoller/index2): the place, the current values
 * (temperature, air pressure, humidity), the weather indices by key, and the felt temperature.
 */
public class WeatherResponse implements Serializable {
    private String locationId;
    private String locationName;
    private Result result;
    private WeatherFacts weatherFacts;

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public Result getResult() {
        return result;
    }

    public WeatherFacts getWeatherFacts() {
        return weatherFacts;
    }

    public static class Result implements Serializable {
        private String city;
        private String temperature;
        private String air_press;
        private String humidity;
        private Map<String, TitledEntry> index;

        public String getCity() {
            return city;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getAir_press() {
            return air_press;
        }

        public String getHumidity() {
            return humidity;
        }

        public Map<String, TitledEntry> getIndex() {
            return index;
        }
    }

    public static class WeatherFacts implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data implements Serializable {
        private Condition condition;

        public Condition getCondition() {
            return condition;
        }
    }

    public static class Condition implements Serializable {
        private String realFeel;

        public String getRealFeel() {
            return realFeel;
        }
    }
}
