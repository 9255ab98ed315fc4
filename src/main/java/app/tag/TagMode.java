/*
 * Three tag operation modes, plus a Kotlin EnumEntries list built once from values() for ordered
 * iteration.
 */
package app.tag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TagMode {
        TAG_MODE_CHECK_BALANCE,
        TAG_MODE_RECHARGE,
        TAG_MODE_INCOMPLETE;

        private static final EnumEntries<TagMode> ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<TagMode> getEntries() {
            return ENTRIES;
        }
}
