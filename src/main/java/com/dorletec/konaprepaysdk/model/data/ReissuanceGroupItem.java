/*
 * One read-only group entry: a serviceId, its ReissueableCardType and an int priority.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ReissueableCardType;

import java.io.Serializable;

public class ReissuanceGroupItem implements Serializable {

    private String serviceId;
    private ReissueableCardType cardType;
    private int priority;

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Carries an Enum suffix although the field already holds the enum, so no conversion happens.
     */
    public ReissueableCardType getCardTypeEnum() {
        return cardType;
    }

    public int getPriority() {
        return priority;
    }
}
