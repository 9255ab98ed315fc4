/*
 * Request parameters for a place's memo policy: a place id and a version string. Both are plain
 * mutable fields with no validation.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceMemoPolicyReqData implements Serializable {

    private String placeId;
    private String version;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
