/*
 * Read-only request for an otp: card and service ids, par, token4Digit and an amount as long.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AtmOtpReqData implements Serializable {
    private String cardId;
    private String par;
    private String serviceId;
    private String token4Digit;
    private long amount;
}
