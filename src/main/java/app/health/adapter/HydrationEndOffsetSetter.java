/*
 * Sets the end zone offset on a HydrationRecord builder and returns the result of
 * setEndZoneOffset, so builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public abstract class HydrationEndOffsetSetter {
    public static HydrationRecord.Builder applyEndZoneOffset(HydrationRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
