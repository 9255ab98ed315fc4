/*
 * Builds an exercise route from the given raw list by passing it straight to the ExerciseRoute
 * constructor.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseRoute;

import java.util.List;

public abstract class ExerciseRouteFactory {

    public static ExerciseRoute createRoute(List list) {
        return new ExerciseRoute(list);
    }
}
