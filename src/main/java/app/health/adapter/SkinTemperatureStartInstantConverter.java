/*
 * Returns a SkinTemperatureRecord's start time as an Instant, read directly through getStartTime
 * without conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.Instant;

public abstract class SkinTemperatureStartInstantConverter {
    public static Instant startInstant(SkinTemperatureRecord record) {
        return record.getStartTime();
    }
}
