/*
 * Mutable request holder for a point transfer: challenge and card identifiers, card name, masked
 * card number, a long amount and the mission step as a string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmTransferPointReqData implements Serializable {
    private String kaId;
    private String challengeId;
    private String par;
    private String serviceId;
    private String cardName;
    private String maskingCardNo;
    private long amount;
    private String missionStep;
}
