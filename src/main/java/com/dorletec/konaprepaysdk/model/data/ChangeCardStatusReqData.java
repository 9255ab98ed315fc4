/*
 * Mutable serializable request naming a card by id and par together with the CardStatusType change
 * to apply.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardStatusType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChangeCardStatusReqData implements Serializable {
    private String cardId;
    private String par;
    private CardStatusType statusChangeType;
}
