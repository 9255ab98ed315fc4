/*
 * Holds status and feature strings as a serializable request with getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WaitingDeliveryCardReqData implements Serializable {

    private String status;
    private String feature;

    public String getStatus() {
        return status;
    }

    public String getFeature() {
        return feature;
    }
}
