package com.game.fast.recycle.master.main.model;

/** The current weather at a location, as the weather service's JSON gives it. */
public class CurrentConditions {
    /**
     * Field names, capitals included, match the JSON keys. Renaming one leaves it empty.
     */
    private String WeatherText;
    private int WeatherIcon;
    private TemperatureBean Temperature;

    public String getWeatherText() {
        return WeatherText;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public TemperatureBean getTemperature() {
        return Temperature;
    }

    public static class TemperatureBean {
        /**
         * Reuses DayForecast.ValueBean, which holds the single Value.
         */
        private DayForecast.ValueBean Metric;

        public DayForecast.ValueBean getMetric() {
            return Metric;
        }
    }
}
