package app.health.adapter;

import android.health.connect.datatypes.ExerciseRoute;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class ExerciseRouteLocationTimeConverter {

    /**
     * Turns the location's platform Instant into a j$.time.Instant.
     */
    public static Instant convertTime(ExerciseRoute.Location location) {
        return TimeConversions.convert(location.getTime());
    }
}
