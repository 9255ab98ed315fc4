/*
 * One point transaction log entry: dates as long values, the transaction type already held as a
 * PointTxType, names and details as strings, and amounts as longs. Only policyType is kept as a
 * raw string and converted to PointPolicyType on each getPolicyType call; every other getter
 * returns its field unchanged.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.PointTxType;

import java.io.Serializable;

public class PointTxLogData implements Serializable {

    /**
     * Both dates are stored as long numbers rather than strings, unlike the date fields in several
     * request classes here.
     */
    private long approvalDate;
    private long expiryDate;
    private PointTxType pointTranType;
    private String policyType;
    private String merchantName;
    private String kaName;
    private String policyName;
    private String details;
    private long pointAmount;
    private String inOutType;
    private String nickname;
    private String serviceName;
    private long pointAfterAmount;

    public long getApprovalDate() {
        return approvalDate;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public PointTxType getPointTranType() {
        return pointTranType;
    }

    public PointPolicyType getPolicyType() {
        return PointPolicyType.conv(policyType);
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getKaName() {
        return kaName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getDetails() {
        return details;
    }

    public long getPointAmount() {
        return pointAmount;
    }

    public String getInOutType() {
        return inOutType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getPointAfterAmount() {
        return pointAfterAmount;
    }
}
