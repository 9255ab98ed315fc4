/*
 * Sets the start zone offset on a DistanceRecord builder and returns the result of
 * setStartZoneOffset, so builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;

public abstract class DistanceStartOffsetSetter {
    public static DistanceRecord.Builder applyStartZoneOffset(DistanceRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
