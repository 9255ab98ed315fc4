/*
 * Sets the end zone offset on a DistanceRecord builder and returns the result of setEndZoneOffset,
 * so builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;

public abstract class DistanceEndOffsetSetter {
    public static DistanceRecord.Builder applyEndZoneOffset(DistanceRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
