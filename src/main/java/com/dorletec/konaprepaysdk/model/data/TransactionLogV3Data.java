package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TransFromType;
import com.dorletec.konaprepaysdk.enums.TxPaymentCode;

import java.io.Serializable;

public class TransactionLogV3Data implements Serializable {

    private String type;
    private String subType;
    private String transactionId;
    private String nrNumber;
    private String transFrom;
    private String transFromType;
    private boolean isAccYn;
    private long amount;
    private String approvalDateTime;

    public TxPaymentCode getTypeEnum() {
        return TxPaymentCode.conv(type);
    }

    public String getSubType() {
        return subType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public String getTransFrom() {
        return transFrom;
    }

    public TransFromType getTransFromTypeEnum() {
        return TransFromType.conv(transFromType);
    }

    public boolean isAccYn() {
        return isAccYn;
    }

    public long getAmount() {
        return amount;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }
}
