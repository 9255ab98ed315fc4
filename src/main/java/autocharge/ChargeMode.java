/*
 * Three charge modes, each carrying an int order of 1, 2 or 3, plus a cached Kotlin EnumEntries
 * list.
 */
package autocharge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargeMode {
    MANUAL_SET(1),
    AUTO(2),
    MANUAL_DEFAULT(3);

    private static final EnumEntries<ChargeMode> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int order;

    ChargeMode(int order) {
        this.order = order;
    }

    public static EnumEntries<ChargeMode> getEntries() {
        return ENTRIES;
    }
}
