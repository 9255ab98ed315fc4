/*
 * Sets the end zone offset on a power record builder and returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

public abstract class PowerEndOffsetSetter {

    public static PowerRecord.Builder applyEndOffset(PowerRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
