package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReturnedIssueCardInfo implements Serializable {

    private ReissuableCardData reIssuableCardData;

    public ReissuableCardData getReIssuableCardData() {
        return reIssuableCardData;
    }
}
