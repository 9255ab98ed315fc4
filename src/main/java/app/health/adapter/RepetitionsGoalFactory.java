/*
 * Wraps an int repetition count in a new ExerciseCompletionGoal.RepetitionsGoal; each call builds
 * a separate goal object.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseCompletionGoal;

public abstract class RepetitionsGoalFactory {
    public static ExerciseCompletionGoal.RepetitionsGoal repetitionsGoal(int repetitions) {
        return new ExerciseCompletionGoal.RepetitionsGoal(repetitions);
    }
}
