/*
 * Sets the start zone offset on a SkinTemperatureRecord builder and returns the result of
 * setStartZoneOffset, so further builder calls on it can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public abstract class SkinTemperatureStartOffsetSetter {
    public static SkinTemperatureRecord.Builder applyStartZoneOffset(SkinTemperatureRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
