/*
 * Records one ordered menu line: name, group, version, count, sub items, options, an under-19 type
 * and a stored total price, all settable. getTotalPriceForBasket derives a total from the nested
 * LopOrderMenuSubItemData and LopOrderMenuOptionItemData prices and counts instead of reading
 * totalPrice, so the two values can differ.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryUnder19Type;

import java.io.Serializable;
import java.util.List;

public class LopOrderHistoryData implements Serializable {

    private String menuId;
    private String groupName;
    private String name;
    private String version;
    /**
     * Multiplies the per-unit sum in getTotalPriceForBasket; a count of 0 makes that total 0.
     */
    private int count;
    private List<LopOrderMenuSubItemData> menuHistorySubItemList;
    private List<LopOrderHistoryOptionData> menuHistoryOptionList;
    private DeliveryUnder19Type under19Type;
    /**
     * A stored value only; getTotalPriceForBasket neither reads nor updates it.
     */
    private long totalPrice;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LopOrderMenuSubItemData> getMenuHistorySubItemList() {
        return menuHistorySubItemList;
    }

    public void setMenuHistorySubItemList(List<LopOrderMenuSubItemData> menuHistorySubItemList) {
        this.menuHistorySubItemList = menuHistorySubItemList;
    }

    public List<LopOrderHistoryOptionData> getMenuHistoryOptionList() {
        return menuHistoryOptionList;
    }

    public void setMenuHistoryOptionList(List<LopOrderHistoryOptionData> menuHistoryOptionList) {
        this.menuHistoryOptionList = menuHistoryOptionList;
    }

    public DeliveryUnder19Type getUnder19Type() {
        return under19Type;
    }

    public void setUnder19Type(DeliveryUnder19Type under19Type) {
        this.under19Type = under19Type;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The basket line total: the selected sub items' and option items' prices, each times its own
     * count, multiplied by the menu count.
     */
    public long getTotalPriceForBasket() {
        // Per-unit price, accumulated as a long. A sum past Long.MAX_VALUE wraps without any
        // error.
        long unit = 0L;
        // A null list contributes nothing instead of throwing.
        if (menuHistorySubItemList != null) {
            for (LopOrderMenuSubItemData item : menuHistorySubItemList) {
                // The int count is widened to long before multiplying. A null element in either
                // list throws NullPointerException.
                unit += item.getPrice() * item.getCount();
            }
        }
        if (menuHistoryOptionList != null) {
            // Only each option's nested item list counts; the option's own price and count fields
            // are not added.
            for (LopOrderHistoryOptionData option : menuHistoryOptionList) {
                // An option with no item list is skipped rather than failing the whole total.
                if (option.getMenuHistoryOptionItemList() == null) {
                    continue;
                }
                for (LopOrderMenuOptionItemData item : option.getMenuHistoryOptionItemList()) {
                    unit += item.getPrice() * item.getCount();
                }
            }
        }
        // Example: a sub item at 500×2 and one option item at 300×1 give a unit of 1300; with
        // count 3 the result is 3900.
        return unit * count;
    }
}
