/*
 * One place's entry in the waiting count list: a place id and a primitive remind flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopOrderWaitingData implements Serializable {
    private String placeId;
    private boolean isRemind;

    public String getPlaceId() {
        return placeId;
    }

    public boolean isRemind() {
        return isRemind;
    }




}
