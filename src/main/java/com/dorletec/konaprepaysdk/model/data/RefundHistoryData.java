/*
 * One read-only refund history entry. The result and transfer type are enums, the dates are
 * strings, and the amounts are held as long, double or text, alongside service display, card and
 * image fields.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.RefundTransferResult;
import com.dorletec.konaprepaysdk.enums.RefundTransferType;

import java.io.Serializable;

public class RefundHistoryData implements Serializable {

    private RefundTransferResult refundResult;
    /**
     * successDate and registered are plain strings; this class enforces no date format on them.
     */
    private String successDate;
    private String registered;
    private long settleAmt;
    private RefundTransferType refundType;
    private String refundBal;
    /**
     * The discount and the fee are doubles, while settleAmt is a long and refundBal is text, so
     * comparing or summing them needs explicit conversion.
     */
    private double refundDiscountAmt;
    private double fee;
    private String prepaidType;
    private String displayServiceName;
    private String talvaRixToken;
    private String cardNumber;
    private String serviceImgUrl;
    private String displayPhysicalServiceImageUrl;
    private String attributes;

    public RefundTransferResult getRefundResult() {
        return refundResult;
    }

    public String getSuccessDate() {
        return successDate;
    }

    public String getRegistered() {
        return registered;
    }

    public long getSettleAmt() {
        return settleAmt;
    }

    public RefundTransferType getRefundType() {
        return refundType;
    }

    public String getRefundBal() {
        return refundBal;
    }

    public double getRefundDiscountAmt() {
        return refundDiscountAmt;
    }

    public double getFee() {
        return fee;
    }

    /**
     * Converts the raw prepaidType string through PrepaidServiceType.conv on every call. Unlike
     * refundResult and refundType, this enum is not stored directly.
     */
    public PrepaidServiceType getPrepaidType() {
        return PrepaidServiceType.conv(prepaidType);
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getDisplayPhysicalServiceImageUrl() {
        return displayPhysicalServiceImageUrl;
    }

    public String getAttributes() {
        return attributes;
    }
}
