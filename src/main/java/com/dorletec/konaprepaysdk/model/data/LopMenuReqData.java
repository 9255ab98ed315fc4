/*
 * Request holder for a menu: menu id, place id and a YnStatus option filter. Each has a getter and
 * setter and is null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class LopMenuReqData implements Serializable {

    private String menuId;
    /**
     * An enum rather than a boolean, so it can also be null, which is distinct from any YnStatus
     * value.
     */
    private YnStatus optionFilter;
    private String placeId;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public YnStatus getOptionFilter() {
        return optionFilter;
    }

    public void setOptionFilter(YnStatus optionFilter) {
        this.optionFilter = optionFilter;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
