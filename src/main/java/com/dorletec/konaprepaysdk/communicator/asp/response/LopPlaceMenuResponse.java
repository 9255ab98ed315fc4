/*
 * Wraps a list of menu entries; null when absent, and not copied on return.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopMenuData;
import java.io.Serializable;
import java.util.List;

public class LopPlaceMenuResponse implements Serializable {
    private List<LopMenuData> menuList;

    public List<LopMenuData> getMenuList() {
        return menuList;
    }
}
