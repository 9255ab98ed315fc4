package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardStatus;

import java.io.Serializable;

import lombok.Getter;

/**
 * A convergence card linked to a prepaid card: its ASP, PAR and status.
 */
@Getter
public class CnvgCardInfoData implements Serializable {
    private String aspId;
    private String par;
    private CardStatus cardStatus;
}
