/*
 * Wrapper that carries one ReissuableCardData: the no-argument constructor leaves it null, the
 * other sets it once, and nothing changes it afterwards.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReturnedIssueCardInfo implements Serializable {

    private ReissuableCardData reIssuableCardData;

    public ReturnedIssueCardInfo() { }

    public ReturnedIssueCardInfo(ReissuableCardData reIssuableCardData) {
        this.reIssuableCardData = reIssuableCardData;
    }

    public ReissuableCardData getReIssuableCardData() {
        return reIssuableCardData;
    }
}
