/*
 * Sets the end zone offset on a SkinTemperatureRecord builder and returns the result of
 * setEndZoneOffset, so builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public abstract class SkinTemperatureEndOffsetSetter {
    public static SkinTemperatureRecord.Builder applyEndZoneOffset(SkinTemperatureRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
