/*
 * Wraps a list of LopPlaceVroongData entries and returns it as held, without copying.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopPlaceVroongListData implements Serializable {
    private List<LopPlaceVroongData> placeVroongList;

    public List<LopPlaceVroongData> getPlaceVroongList() {
        return placeVroongList;
    }




}
