/*
 * Wraps one purchase data object, returned directly and null when the source supplied none.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData;
import java.io.Serializable;

public class PPGPurchaseResponse implements Serializable {
    private RPGPurchaseData rpgPurchaseData;

    public RPGPurchaseData getRpgPurchaseData() {
        return rpgPurchaseData;
    }
}
