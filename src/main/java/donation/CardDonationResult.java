/*
 * Result codes for a card donation flow: card success, donation success, failure and UNKNOWN,
 * listed by getEntries in declaration order.
 */
package donation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardDonationResult {
    RESULT_SUCCESS_CARD,
    RESULT_SUCCESS_DONATION,
    RESULT_FAIL,
    UNKNOWN;

    private static final EnumEntries<CardDonationResult> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardDonationResult> getEntries() {
        return entries;
    }
}
