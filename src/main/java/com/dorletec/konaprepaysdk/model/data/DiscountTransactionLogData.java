/*
 * Read-only Serializable record of one discounted payment. Amounts are float, and a nested list
 * holds one entry per applied discount.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class DiscountTransactionLogData implements Serializable {
    private String par;
    private String serviceId;
    private String serviceName;
    private String nickname;
    /**
     * The approval date is held as a long, not as text.
     */
    private long approvalDate;
    private String paymentType;
    private String merchantName;
    private float amount;
    private float orgAmt;
    private String nrNumber;
    private List<DiscountTransactionLogData.DiscountInfo> discountInfoList;

    /**
     * One discount applied to the transaction: its float amount, its transaction type string and
     * its float settle rate.
     */
    @Getter
    public static class DiscountInfo implements Serializable {
        private float discountAmt;
        private String trType;
        private float discountSettleRate;
    }
}
