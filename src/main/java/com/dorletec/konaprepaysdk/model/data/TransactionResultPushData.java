package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TransactionType;

import java.io.Serializable;

public class TransactionResultPushData implements Serializable {

    private String par;
    private int action;
    private String templateCode;
    private String transactionType;

    public String getPar() {
        return par;
    }

    public int getAction() {
        return action;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public TransactionType getTransactionType() {
        return TransactionType.conv(transactionType);
    }
}
