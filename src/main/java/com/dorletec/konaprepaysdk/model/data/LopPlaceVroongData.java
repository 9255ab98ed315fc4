/*
 * Holds a single place name string behind a read-only getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceVroongData implements Serializable {
    private String placeName;

    public String getPlaceName() {
        return placeName;
    }




}
