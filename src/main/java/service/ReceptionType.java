/*
 * An enum with one constant, RECEPTION, whose getType returns the code string 3; getEntries
 * returns a one-element list.
 */
package service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceptionType {
    RECEPTION("3");

    private static final EnumEntries<ReceptionType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    ReceptionType(String type) {
        this.type = type;
    }

    public static EnumEntries<ReceptionType> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
