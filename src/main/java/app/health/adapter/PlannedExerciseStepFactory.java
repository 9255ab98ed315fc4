/*
 * Starts a planned exercise step builder, passing the step type, the count and the completion goal
 * to the Builder constructor in that order.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseCompletionGoal;
import android.health.connect.datatypes.PlannedExerciseStep;

public abstract class PlannedExerciseStepFactory {

    public static PlannedExerciseStep.Builder createStep(int stepType, int count, ExerciseCompletionGoal goal) {
        return new PlannedExerciseStep.Builder(stepType, count, goal);
    }
}
