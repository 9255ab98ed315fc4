/*
 * Returns the start time of a CyclingPedalingCadenceRecord as an Instant via getStartTime; a null
 * record throws NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public abstract class CyclingCadenceStartInstantConverter {
    public static Instant startInstant(CyclingPedalingCadenceRecord record) {
        return record.getStartTime();
    }
}
