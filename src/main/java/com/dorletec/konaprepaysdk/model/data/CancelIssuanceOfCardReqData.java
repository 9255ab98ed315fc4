/*
 * Request to cancel a card issuance, identified by tryId and cardApplyNo, both text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CancelIssuanceOfCardReqData implements Serializable {
    private String tryId;
    private String cardApplyNo;
}
