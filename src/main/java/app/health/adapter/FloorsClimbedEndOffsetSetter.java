/*
 * Sets the end zone offset, not the start offset, on a floors climbed record builder and returns
 * the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.FloorsClimbedRecord;

import java.time.ZoneOffset;

public abstract class FloorsClimbedEndOffsetSetter {

    public static FloorsClimbedRecord.Builder applyEndOffset(FloorsClimbedRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
