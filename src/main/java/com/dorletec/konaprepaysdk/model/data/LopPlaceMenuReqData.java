/*
 * Request parameters for a place's menu: a place id and a YnStatus option filter. Both are plain
 * mutable fields with no defaults, so a filter that is never set stays null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class LopPlaceMenuReqData implements Serializable {

    private String placeId;
    private YnStatus optionFilter;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public YnStatus getOptionFilter() {
        return optionFilter;
    }

    public void setOptionFilter(YnStatus optionFilter) {
        this.optionFilter = optionFilter;
    }
}
