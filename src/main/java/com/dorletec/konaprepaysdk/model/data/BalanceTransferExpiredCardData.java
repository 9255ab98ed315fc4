/*
 * Holds a card's par with two flags saying whether an expired card can be reissued or extended.
 * The flags are read-only and default to false when their keys are absent.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BalanceTransferExpiredCardData implements Serializable {

    private String par;
    private boolean isReIssuableCard;
    private boolean isExtendableCard;

    public String getPar() {
        return par;
    }

    public boolean isExtendableCard() {
        return isExtendableCard;
    }

    public boolean isReIssuableCard() {
        return isReIssuableCard;
    }
}
