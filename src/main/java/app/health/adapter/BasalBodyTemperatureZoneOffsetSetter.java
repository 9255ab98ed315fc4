/*
 * Sets the zone offset on a basal body temperature record builder and returns the builder that
 * setZoneOffset returns, so callers can chain further setters.
 */
package app.health.adapter;

import android.health.connect.datatypes.BasalBodyTemperatureRecord;

import java.time.ZoneOffset;

public abstract class BasalBodyTemperatureZoneOffsetSetter {

    public static BasalBodyTemperatureRecord.Builder applyZoneOffset(BasalBodyTemperatureRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
