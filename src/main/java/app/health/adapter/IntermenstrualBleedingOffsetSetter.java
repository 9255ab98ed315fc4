/*
 * Sets the zone offset on an IntermenstrualBleedingRecord builder and returns the result of
 * setZoneOffset, so further builder calls on it can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;

import java.time.ZoneOffset;

public abstract class IntermenstrualBleedingOffsetSetter {
    public static IntermenstrualBleedingRecord.Builder applyZoneOffset(IntermenstrualBleedingRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
