/*
 * Returns a HeartRateVariabilityRmssdRecord's measurement time as an Instant via getTime; a null
 * record throws NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.Instant;

public abstract class HeartRateVariabilityInstantConverter {
    public static Instant timeInstant(HeartRateVariabilityRmssdRecord record) {
        return record.getTime();
    }
}
