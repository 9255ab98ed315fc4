/*
 * Wraps an int step count in a new ExerciseCompletionGoal.StepsGoal; each call builds a separate
 * goal object.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public abstract class StepsGoalFactory {
    public static ExerciseCompletionGoal.StepsGoal stepsGoal(int steps) {
        return new ExerciseCompletionGoal.StepsGoal(steps);
    }
}
