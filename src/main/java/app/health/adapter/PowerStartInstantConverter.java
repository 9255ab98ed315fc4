/*
 * Returns a PowerRecord's start time as an Instant, read directly through getStartTime.
 */
package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;

public abstract class PowerStartInstantConverter {
    public static Instant startInstant(PowerRecord record) {
        return record.getStartTime();
    }
}
