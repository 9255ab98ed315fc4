/*
 * Wraps the given Length in a new ExerciseCompletionGoal.DistanceGoal; each call builds a separate
 * goal object, and equal lengths still give distinct instances.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.units.Length;

public abstract class DistanceGoalFactory {
    public static ExerciseCompletionGoal.DistanceGoal distanceGoal(Length length) {
        return new ExerciseCompletionGoal.DistanceGoal(length);
    }
}
