/*
 * Read-only request of a walletId, a long amount and a depositPar string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExchangeStableCoinReqData implements Serializable {
    private String walletId;
    private long amount;
    private String depositPar;
}
