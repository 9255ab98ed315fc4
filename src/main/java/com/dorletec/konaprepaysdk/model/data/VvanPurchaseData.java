/*
 * Holds a linked transaction string and that transaction's response code string as a serializable
 * value with getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class VvanPurchaseData implements Serializable {
    private String linkedTran;
    private String linkedTranResCode;

    public String getLinkedTran() {
        return linkedTran;
    }

    public String getLinkedTranResCode() {
        return linkedTranResCode;
    }




}
