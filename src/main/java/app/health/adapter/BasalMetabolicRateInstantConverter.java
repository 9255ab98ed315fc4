/*
 * Returns the record's measurement time as an Instant, read directly via getTime on
 * BasalMetabolicRateRecord.
 */
package app.health.adapter;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.Instant;

public abstract class BasalMetabolicRateInstantConverter {
    public static Instant timeInstant(BasalMetabolicRateRecord record) {
        return record.getTime();
    }
}
