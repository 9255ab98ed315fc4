/*
 * Read-only request holding a card id, a long amount, a par and a project id. The strings are null
 * and the amount zero until filled from outside.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RegisterMicropayReqData implements Serializable {

    private String cardId;
    private long amount;
    private String par;
    private String projectId;

    public String getCardId() {
        return cardId;
    }

    public long getAmount() {
        return amount;
    }

    public String getPar() {
        return par;
    }

    public String getProjectId() {
        return projectId;
    }
}
