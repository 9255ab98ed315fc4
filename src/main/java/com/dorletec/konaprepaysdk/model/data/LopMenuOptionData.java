/*
 * Describes a menu option group: its item list, id, name and priority, a highlight flag stored as
 * a string, and select and required counts.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopMenuOptionData implements Serializable {

    private List<LopMenuItemData> menuOptionItemList;
    private String id;
    private String name;
    private String highLight;
    private String priority;
    private int selectCount;
    private int requiredCount;

    public List<LopMenuItemData> getMenuOptionItemList() {
        return menuOptionItemList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHighLight() {
        return highLight;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * True only for exactly "Y". Null, "N" and lowercase "y" all give false.
     */
    public boolean isHighLight() {
        return "Y".equals(highLight);
    }

    /**
     * Writes "Y" or "N", so getHighLight afterward returns one of those two strings.
     */
    public void setHighLight(boolean highLight) {
        this.highLight = highLight ? "Y" : "N";
    }

    public int getSelectCount() {
        return selectCount;
    }

    public int getRequiredCount() {
        return requiredCount;
    }
}
