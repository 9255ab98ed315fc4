/*
 * Describes one menu entry: its option groups, its group, sub items, ids, image, sold-out flag,
 * name and description, two int priorities, a main-menu flag and a version. Only getters exist.
 * List getters return the stored lists, so callers that modify them change this object, and
 * callers must handle null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopMenuData implements Serializable {

    private List<LopMenuOptionData> menuOptionList;
    private LopMenuGroupData group;
    private List<LopMenuSubData> menuSubItemList;
    private String menuId;
    private String placeId;
    private String imageUrl;
    /**
     * Read through isSoldOut(); it is false when absent.
     */
    private boolean isSoldOut;
    private String name;
    private String desc;
    /**
     * An int position, separate from mainPriority below; both default to 0.
     */
    private int priority;
    private int mainPriority;
    private boolean isMainMenu;
    private String version;

    public List<LopMenuOptionData> getMenuOptionList() {
        return menuOptionList;
    }

    public LopMenuGroupData getGroup() {
        return group;
    }

    public List<LopMenuSubData> getMenuSubItemList() {
        return menuSubItemList;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isMainMenu() {
        return isMainMenu;
    }

    public String getVersion() {
        return version;
    }

    public int getMainPriority() {
        return mainPriority;
    }
}
