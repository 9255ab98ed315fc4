/*
 * Carries a single placeId string, null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopDeleteManagerRequest {
    private String placeId;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
