/*
 * Serializable request holding one par, read through a Lombok getter; no setter exists.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CardBenefitSummaryReqData implements Serializable {
    private String par;
}
