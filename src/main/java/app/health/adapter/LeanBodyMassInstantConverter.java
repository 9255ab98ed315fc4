/*
 * Returns a LeanBodyMassRecord's measurement time as an Instant, taken straight from getTime
 * without any conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.LeanBodyMassRecord;

import java.time.Instant;

public abstract class LeanBodyMassInstantConverter {
    public static Instant timeInstant(LeanBodyMassRecord record) {
        return record.getTime();
    }
}
