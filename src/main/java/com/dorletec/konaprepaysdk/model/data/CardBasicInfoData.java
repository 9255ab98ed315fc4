/*
 * Mutable serializable record of a card's par, service id, card id, card number and two apply
 * numbers, one cvg-prefixed; Lombok supplies every accessor.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardBasicInfoData implements Serializable {
    private String par;
    private String serviceId;
    private String cardId;
    private String cardNo;
    private String cardApplyNo;
    private String cvgCardApplyNo;
}
