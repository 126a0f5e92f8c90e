/*
 * Mutable record with public fields, paired with a $serializer that passes this class to
 * ModelSerializer. Unlike the other points, its value is precipitation rather than temperature.
 */
package dralalio.launcher.backend.weather.model;

import app.core.ModelSerializer;

/**
 * One minutely point of a weather forecast: its time in epoch seconds and the value forecast.
 */
public final class MinutelyWeatherDataPoint {
    public long time;
    public double precipitation;

    public static final class $serializer extends ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(MinutelyWeatherDataPoint.class);
        }
    }
}
