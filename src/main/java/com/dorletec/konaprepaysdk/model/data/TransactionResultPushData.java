/*
 * Holds a push payload's action, template code and transaction type on top of PushBaseData; action
 * and type stay raw strings and are converted to enums on every read.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TrPushAction;
import com.dorletec.konaprepaysdk.enums.TransactionType;

public class TransactionResultPushData extends PushBaseData {

    private String action;
    private String templateCode;
    private String transactionType;


    /**
     * Converts the stored string with TrPushAction.conv on each call rather than caching the
     * result, so repeated reads give whatever conv yields for the same raw value.
     */
    public TrPushAction getAction() {
        return TrPushAction.conv(action);
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public TransactionType getTransactionType() {
        return TransactionType.conv(transactionType);
    }
}
