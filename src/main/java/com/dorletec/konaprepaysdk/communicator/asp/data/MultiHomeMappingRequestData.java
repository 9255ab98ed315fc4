/*
 * Sends one MultiHomeMappingData together with the asp id and user id it belongs to, whereas
 * MultiHomeMappingModel holds a whole list. All three fields are set-only.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;

import java.io.Serializable;

public class MultiHomeMappingRequestData implements Serializable {
    private String aspId;
    private String userId;
    private MultiHomeMappingData data;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setData(MultiHomeMappingData data) {
        this.data = data;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
