/*
 * Holds one read-only flag saying whether home delivery is possible; it reads false unless filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class SimpleServiceInfo implements Serializable {

    private boolean isCanHomeDelivery;

    public boolean isCanHomeDelivery() {
        return isCanHomeDelivery;
    }
}
