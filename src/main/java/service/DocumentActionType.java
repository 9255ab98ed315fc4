/*
 * Document actions, each mapped to a fixed numeric code string returned by getType; for example,
 * DELETE gives 5040005. getEntries lists them in declaration order.
 */
package service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentActionType {
    OPEN("5040002"),
    DELETE("5040005"),
    REJECT("5040003");

    private static final EnumEntries<DocumentActionType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    DocumentActionType(String type) {
        this.type = type;
    }

    public static EnumEntries<DocumentActionType> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
