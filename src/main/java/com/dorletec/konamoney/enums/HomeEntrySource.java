/*
 * Pairs each home entry source with a lowercase string: "from_eco", "from_home" or "none". NONE
 * holds a real string rather than an empty one. getEntries returns an EnumEntries list cached at
 * class initialisation.
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * HomeEntrySource
 * 홈 진입 경로 값
 */
public enum HomeEntrySource {
    FROM_ECO("from_eco"),
    FROM_HOME("from_home"),
    NONE("none");

    private static final EnumEntries<HomeEntrySource> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    HomeEntrySource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries<HomeEntrySource> getEntries() {
        return ENTRIES;
    }
}
