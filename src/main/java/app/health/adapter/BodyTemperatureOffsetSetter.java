/*
 * Sets the zone offset on a BodyTemperatureRecord builder and returns the result of setZoneOffset,
 * so further builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.ZoneOffset;

public abstract class BodyTemperatureOffsetSetter {
    public static BodyTemperatureRecord.Builder applyZoneOffset(BodyTemperatureRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
