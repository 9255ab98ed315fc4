/*
 * Sets the zone offset on a body water mass record builder and returns the builder that
 * setZoneOffset returns, so calls can chain.
 */
package app.health.adapter;

import android.health.connect.datatypes.BodyWaterMassRecord;

import java.time.ZoneOffset;

public abstract class BodyWaterMassZoneOffsetSetter {

    public static BodyWaterMassRecord.Builder applyZoneOffset(BodyWaterMassRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
