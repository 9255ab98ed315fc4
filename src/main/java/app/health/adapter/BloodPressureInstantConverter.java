/*
 * Returns a BloodPressureRecord's measurement time as an Instant, taken straight from getTime
 * without any conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.Instant;

public abstract class BloodPressureInstantConverter {
    public static Instant timeInstant(BloodPressureRecord record) {
        return record.getTime();
    }
}
