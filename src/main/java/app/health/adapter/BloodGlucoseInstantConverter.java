/*
 * Returns a BloodGlucoseRecord's measurement time as an Instant, taken straight from getTime
 * without any conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.BloodGlucoseRecord;

import java.time.Instant;

public abstract class BloodGlucoseInstantConverter {
    public static Instant timeInstant(BloodGlucoseRecord record) {
        return record.getTime();
    }
}
