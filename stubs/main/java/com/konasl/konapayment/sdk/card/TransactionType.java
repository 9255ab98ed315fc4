// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.sdk.card;

/** Channel a card transaction went through. */
public enum TransactionType {
    CONTACTLESS("CONTACTLESS"),
    REMOTEPAYMENT("REMOTEPAYMENT");

    private final String value;

    TransactionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
