/*
 * Read-only otp result: the request time, the otp and the par it belongs to.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AtmOtpData implements Serializable {
    private String requestTime;
    private String otp;
    private String par;
}
