/*
 * Reads the zone offset stored with a cervical mucus record and returns it as it stands.
 */
package app.health.adapter;

import android.health.connect.datatypes.CervicalMucusRecord;

import java.time.ZoneOffset;

public abstract class CervicalMucusZoneOffsetConverter {

    public static ZoneOffset convertOffset(CervicalMucusRecord record) {
        return record.getZoneOffset();
    }
}
