/*
 * Sets the end zone offset on a StepsRecord builder and returns the result of setEndZoneOffset, so
 * builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public abstract class StepsEndOffsetSetter {
    public static StepsRecord.Builder applyEndZoneOffset(StepsRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
