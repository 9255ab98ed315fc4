/*
 * Reads the zone offset stored with a respiratory rate record and returns it as it stands.
 */
package app.health.adapter;

import android.health.connect.datatypes.RespiratoryRateRecord;

import java.time.ZoneOffset;

public abstract class RespiratoryRateZoneOffsetConverter {

    public static ZoneOffset convertOffset(RespiratoryRateRecord record) {
        return record.getZoneOffset();
    }
}
