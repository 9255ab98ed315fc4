/*
 * Request naming a source and a target by fromCardInfo and toCardInfo text, plus a long amount.
 * All three are read-only, and the amount is zero when unset.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RechargeCnvgCardReqData implements Serializable {

    private String fromCardInfo;
    private String toCardInfo;
    private long amount;

    public String getFromCardInfo() {
        return fromCardInfo;
    }

    public String getToCardInfo() {
        return toCardInfo;
    }

    public long getAmount() {
        return amount;
    }
}
