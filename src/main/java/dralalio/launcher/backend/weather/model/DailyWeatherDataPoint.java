/*
 * Mutable record with public fields, paired with a $serializer that passes this class to
 * ModelSerializer. Its private constructor keeps INSTANCE the only one.
 */
package dralalio.launcher.backend.weather.model;

import app.core.ModelSerializer;

/**
 * One daily point of a weather forecast: its time in epoch seconds and the value forecast.
 */
public final class DailyWeatherDataPoint {
    public long time;
    public double temperature;

    public static final class $serializer extends ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(DailyWeatherDataPoint.class);
        }
    }
}
