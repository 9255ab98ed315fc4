/*
 * Reads the start zone offset of a sleep session record, which keeps separate start and end
 * offsets.
 */
package app.health.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

public abstract class SleepSessionStartOffsetConverter {

    public static ZoneOffset convertStartOffset(SleepSessionRecord record) {
        return record.getStartZoneOffset();
    }
}
