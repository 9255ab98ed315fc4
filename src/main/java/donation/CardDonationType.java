/*
 * Case types for a card donation flow, TYPE_ERR_CARD, TYPE_DONATION_DONE, TYPE_DONATION_ERR_DATE,
 * TYPE_DONATION_AUTO_ACCEPT and UNKNOWN, listed by getEntries in declaration order.
 */
package donation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardDonationType {
    TYPE_ERR_CARD,
    TYPE_DONATION_DONE,
    TYPE_DONATION_ERR_DATE,
    TYPE_DONATION_AUTO_ACCEPT,
    UNKNOWN;

    private static final EnumEntries<CardDonationType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardDonationType> getEntries() {
        return entries;
    }
}
