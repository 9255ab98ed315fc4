/*
 * Read-only serializable result pairing a long amount with a reason string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CollectResultBalanceData implements Serializable {
    private long amount;
    private String reason;
}
