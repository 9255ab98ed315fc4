/*
 * Sets the zone offset on an oxygen saturation record builder and returns the builder that
 * setZoneOffset returns, so further setters can chain.
 */
package app.health.adapter;

import android.health.connect.datatypes.OxygenSaturationRecord;

import java.time.ZoneOffset;

public abstract class OxygenSaturationZoneOffsetSetter {

    public static OxygenSaturationRecord.Builder applyZoneOffset(OxygenSaturationRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
