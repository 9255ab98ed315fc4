/*
 * Reads the instant at which one location point of an exercise route was recorded.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseRoute;

import java.time.Instant;

public abstract class ExerciseRouteLocationTimeConverter {

    public static Instant convertTime(ExerciseRoute.Location location) {
        return location.getTime();
    }
}
