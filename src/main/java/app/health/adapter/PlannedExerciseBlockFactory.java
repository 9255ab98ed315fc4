/*
 * Starts a planned exercise block builder, passing the iteration count straight to the Builder
 * constructor.
 */
package app.health.adapter;

import android.health.connect.datatypes.PlannedExerciseBlock;

public abstract class PlannedExerciseBlockFactory {

    public static PlannedExerciseBlock.Builder createBlock(int iterations) {
        return new PlannedExerciseBlock.Builder(iterations);
    }
}
