/*
 * Carries one flag, false by default until the source sets it true.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetWaitingDeliveryCardResponse implements Serializable {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
