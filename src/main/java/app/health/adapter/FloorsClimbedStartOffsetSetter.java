/*
 * Sets the start zone offset, not the end offset, on a floors climbed record builder and returns
 * the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.ZoneOffset;

public abstract class FloorsClimbedStartOffsetSetter {

    public static FloorsClimbedRecord.Builder applyStartOffset(FloorsClimbedRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
