package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class BrandMenuData implements Serializable {
    private String menuId;
    private String name;
    private String desc;
    private String imageUrl;
    private boolean soldOut;
    private boolean isMainMenu;
    private List<LopMenuSubData> menuSubItemList;
    private LopMenuGroupData group;
    private int priority;

    /**
     * Id of the menu group this menu belongs to, as text; null when the menu has no group.
     */
    public String getGroupId() {
        return group == null ? null : String.valueOf(group.getGroupId());
    }
}
