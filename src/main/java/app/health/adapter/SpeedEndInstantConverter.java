/*
 * Returns a SpeedRecord's end time as an Instant, read directly through getEndTime.
 */
package app.health.adapter;

import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;

public abstract class SpeedEndInstantConverter {
    public static Instant endInstant(SpeedRecord record) {
        return record.getEndTime();
    }
}
