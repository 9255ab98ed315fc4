/*
 * Enumerates twenty-three status constants, each storing a string equal to its own name, and
 * overrides toString to return that stored string.
 */
package com.dorletec.konamoney.enums;

public enum OptionApprovalStatus {
    STANDBY_ADMIN("STANDBY_ADMIN"),
    STANDBY_OPTION("STANDBY_OPTION"),
    ACCEPTED("ACCEPTED"),
    RECOVERED_OPTION("RECOVERED_OPTION"),
    REJECTED_OPTION("REJECTED_OPTION"),
    SENT_CANCELED_OPTION("SENT_CANCELED_OPTION"),
    RECEIVED_SENT_CANCELED_OPTION("RECEIVED_SENT_CANCELED_OPTION"),
    FAILED_OPTION("FAILED_OPTION"),
    ACTIVE_COUPON("ACTIVE_COUPON"),
    ACTIVE_CARD("ACTIVE_CARD"),
    TRANSMITTING_OPTION("TRANSMITTING_OPTION"),
    ZERO_BALANCE_CARD("ZERO_BALANCE_CARD"),
    EXPIRED_COUPON("EXPIRED_COUPON"),
    EXPIRED_CARD("EXPIRED_CARD"),
    RECOVERED_ADMIN("RECOVERED_ADMIN"),
    SENT_CANCELED_ADMIN("SENT_CANCELED_ADMIN"),
    SENT_ACCEPTED("SENT_ACCEPTED"),
    RECEIVED_ACCEPTED("RECEIVED_ACCEPTED"),
    SENT_RECOVERED_OPTION("SENT_RECOVERED_OPTION"),
    RECEIVED_RECOVERED_OPTION("RECEIVED_RECOVERED_OPTION"),
    SENT_FAILED_OPTION("SENT_FAILED_OPTION"),
    RECEIVED_FAILED_OPTION("RECEIVED_FAILED_OPTION"),
    NONE("NONE");

    /**
     * toString returns this field, while name() always returns the declared identifier; for every
     * constant here the two are equal. There is no code lookup in this file, and valueOf works on
     * these strings but throws on unknown input.
     */
    String type;

    OptionApprovalStatus(String type) {

        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
