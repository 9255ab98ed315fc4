/*
 * Reads the timestamp of one cycling pedaling cadence sample rather than of the whole record.
 */
package app.health.adapter;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.Instant;

public abstract class CyclingCadenceSampleTimeConverter {

    public static Instant convertTime(CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample sample) {
        return sample.getTime();
    }
}
