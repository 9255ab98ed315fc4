package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TransactionType;

public class TransactionResultPushData extends PushBaseData {

    private int action;
    private String templateCode;
    private String transactionType;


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
