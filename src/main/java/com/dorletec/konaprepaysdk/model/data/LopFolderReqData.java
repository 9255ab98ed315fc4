/*
 * Request holder with a place id and an incoming kaId. Both are Strings with getters and setters,
 * and both are null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopFolderReqData implements Serializable {

    private String placeId;
    private String incomingKaId;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getIncomingKaId() {
        return incomingKaId;
    }

    public void setIncomingKaId(String incomingKaId) {
        this.incomingKaId = incomingKaId;
    }
}
