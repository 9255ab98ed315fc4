/*
 * Returns a BoneMassRecord's measurement time as an Instant, read directly through getTime.
 */
package app.health.adapter;

import android.health.connect.datatypes.BoneMassRecord;

import java.time.Instant;

public abstract class BoneMassInstantConverter {
    public static Instant timeInstant(BoneMassRecord record) {
        return record.getTime();
    }
}
