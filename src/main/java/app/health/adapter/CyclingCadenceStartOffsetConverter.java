/*
 * Returns the start zone offset of a CyclingPedalingCadenceRecord via getStartZoneOffset; a null
 * record throws NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.ZoneOffset;

public abstract class CyclingCadenceStartOffsetConverter {
    public static ZoneOffset startZoneOffset(CyclingPedalingCadenceRecord record) {
        return record.getStartZoneOffset();
    }
}
