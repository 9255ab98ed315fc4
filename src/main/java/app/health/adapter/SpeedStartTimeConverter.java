/*
 * Reads the start instant of a speed record, which covers an interval.
 */
package app.health.adapter;

import android.health.connect.datatypes.SpeedRecord;

import java.time.Instant;

public abstract class SpeedStartTimeConverter {

    public static Instant convertStartTime(SpeedRecord record) {
        return record.getStartTime();
    }
}
