/*
 * Version-three transaction-log entry whose type, source-type and transBy codes are stored as raw
 * strings and converted to enums only when read, through each enum's conv method. Each Tag pairs a
 * raw name, also converted on read, with an amount.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.TransFromType;
import com.dorletec.konaprepaysdk.enums.TxItemType;
import com.dorletec.konaprepaysdk.enums.TxLogTagName;
import com.dorletec.konaprepaysdk.enums.TxPaymentCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
    private String transBy;
    private int complexCount;
    /**
     * The initializer gives an empty list to objects built by a constructor, and getTags also
     * guards against the field being null.
     */
    private List<Tag> tags = new ArrayList<>();
    private long afterBalance;

    public static class Tag implements Serializable {
        private String tagName;
        private long tagAmount;

        /**
         * Converts tagName through TxLogTagName.conv on each call, so the result for an unknown or
         * null name depends on that method.
         */
        public TxLogTagName getagNameEnum() {
            return TxLogTagName.conv(tagName);
        }

        public long getTagAmount() {
            return tagAmount;
        }
    }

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

    public TxItemType getTransByEnum() {
        return TxItemType.conv(transBy);
    }

    public int getComplexCount() {
        return complexCount;
    }

    public List<Tag> getTags() {
        // Returns a new empty list when tags is null, so adding to that result does not change
        // this object.
        return tags != null ? tags : new ArrayList<>();
    }

    public long getAfterBalance() {
        return afterBalance;
    }
}
