/*
 * Returns the zone offset held by a HeartRateVariabilityRmssdRecord via getZoneOffset; a null
 * record throws NullPointerException here.
 */
package app.health.adapter;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import java.time.ZoneOffset;

public abstract class HeartRateVariabilityOffsetConverter {
    public static ZoneOffset zoneOffset(HeartRateVariabilityRmssdRecord record) {
        return record.getZoneOffset();
    }
}
