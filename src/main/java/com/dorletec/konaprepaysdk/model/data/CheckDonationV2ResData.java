/*
 * Read-only serializable donation check response: a result string, a reason with code and message,
 * and planned deductions held in nested static classes.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class CheckDonationV2ResData implements Serializable {
    /**
     * Raw result string; nothing in this class maps it to an enum.
     */
    private String result;
    private CheckDonationV2ResData.Reason reason;
    private List<CheckDonationV2ResData.Donation> donations;

    /** One planned deduction: a point policy or the card balance. */
    @Getter
    public static class Donation implements Serializable {
        private String policyId;
        private String policyType;
        private long amount;
    }

    /**
     * Null on the outer object unless the response carries a reason.
     */
    @Getter
    public static class Reason implements Serializable {
        private String reasonCode;
        private String message;
    }
}
