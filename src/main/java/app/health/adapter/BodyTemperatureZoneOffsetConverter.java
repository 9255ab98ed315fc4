/*
 * Reads the zone offset stored with a body temperature record and returns it as it stands.
 */
package app.health.adapter;

import android.health.connect.datatypes.BodyTemperatureRecord;

import java.time.ZoneOffset;

public abstract class BodyTemperatureZoneOffsetConverter {

    public static ZoneOffset convertOffset(BodyTemperatureRecord record) {
        return record.getZoneOffset();
    }
}
