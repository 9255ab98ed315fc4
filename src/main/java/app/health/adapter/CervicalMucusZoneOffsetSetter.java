/*
 * Sets the zone offset on a cervical mucus record builder and returns the builder that
 * setZoneOffset returns, so further setters can chain.
 */
package app.health.adapter;

import android.health.connect.datatypes.CervicalMucusRecord;

import java.time.ZoneOffset;

public abstract class CervicalMucusZoneOffsetSetter {

    public static CervicalMucusRecord.Builder applyZoneOffset(CervicalMucusRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
