/*
 * Wraps a single gift money data object, null when absent; there is no paging or list.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.GiftMoneyData;
import java.io.Serializable;

public class GiftMoneyTransferResponse implements Serializable {
    private GiftMoneyData data;

    public GiftMoneyData getData() {
        return data;
    }
}
