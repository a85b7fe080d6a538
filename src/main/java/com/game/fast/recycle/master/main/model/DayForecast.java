/*
 * Holders filled from the service's JSON by field name, so the fields keep its capitalised keys
 * and a renamed field would stay null. Each day's temperature range is a minimum and maximum
 * ValueBean, which CurrentConditions also uses for its metric reading.
 */
package com.game.fast.recycle.master.main.model;

import java.util.List;

/** The daily forecast at a location, as the weather service's JSON gives it. */
public class DayForecast {
    private List<DailyForecastsBean> DailyForecasts;

    public List<DailyForecastsBean> getDailyForecasts() {
        return DailyForecasts;
    }

    public static class DailyForecastsBean {
        private TemperatureBean Temperature;

        public TemperatureBean getTemperature() {
            return Temperature;
        }
    }

    public static class TemperatureBean {
        private ValueBean Minimum;
        private ValueBean Maximum;

        public ValueBean getMinimum() {
            return Minimum;
        }

        public ValueBean getMaximum() {
            return Maximum;
        }
    }

    public static class ValueBean {
        private String Value;

        public String getValue() {
            return Value;
        }
    }
}
