/*
 * Read-only refund request: the par, the refund amount as long and the refund method as text.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AtmRefundInfoReqData implements Serializable {
    private String par;
    private long refundAmount;
    private String refundMethod;
}
