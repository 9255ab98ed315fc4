/*
 * Two alarm kinds, with a Kotlin EnumEntries list built once from values() for Kotlin callers.
 */
package alarm;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlarmType2 {
    KONA_ALARM,
    TMS_ALARM;

    private static final EnumEntries<AlarmType2> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AlarmType2> getEntries() {
        return ENTRIES;
    }
}
