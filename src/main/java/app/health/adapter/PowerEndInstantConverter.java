/*
 * Returns a PowerRecord's end time as an Instant, read directly through getEndTime.
 */
package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import java.time.Instant;

public abstract class PowerEndInstantConverter {
    public static Instant endInstant(PowerRecord record) {
        return record.getEndTime();
    }
}
