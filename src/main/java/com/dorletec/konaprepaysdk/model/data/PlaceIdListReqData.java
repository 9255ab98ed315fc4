/*
 * Mutable serializable wrapper around a list of place id strings; the setter stores the given list
 * reference rather than a copy.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PlaceIdListReqData implements Serializable {
    private List<String> placeIds;

    public List<String> getPlaceIds() {
        return placeIds;
    }

    public void setPlaceIds(List<String> placeIds) {
        this.placeIds = placeIds;
    }




}
