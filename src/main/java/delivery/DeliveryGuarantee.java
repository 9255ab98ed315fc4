/*
 * Names the delivery guarantee levels at most once, at least once and exactly once, plus UNKNOWN,
 * listed by getEntries in declaration order.
 */
package delivery;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryGuarantee {
    AT_MOST_ONCE,
    AT_LEAST_ONCE,
    EXACTLY_ONCE,
    UNKNOWN;

    private static final EnumEntries<DeliveryGuarantee> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeliveryGuarantee> getEntries() {
        return entries;
    }
}
