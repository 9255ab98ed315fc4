/*
 * Account action kinds, each carrying a type string equal to its own constant name and returned by
 * getType; getEntries lists them in declaration order.
 */
package service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountActionType {
    MYINFO("MYINFO"),
    RESET_PW("RESET_PW"),
    OPEN_DOC("OPEN_DOC");

    private static final EnumEntries<AccountActionType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    AccountActionType(String type) {
        this.type = type;
    }

    public static EnumEntries<AccountActionType> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
