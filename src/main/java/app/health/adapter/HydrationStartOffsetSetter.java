/*
 * Sets the start zone offset on a HydrationRecord builder and returns the result of
 * setStartZoneOffset, so further builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.HydrationRecord;

import java.time.ZoneOffset;

public abstract class HydrationStartOffsetSetter {
    public static HydrationRecord.Builder applyStartZoneOffset(HydrationRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
