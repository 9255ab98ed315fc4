/*
 * Records one chosen option in an order line: name, option id, a list of chosen option items, a
 * single item id, a price and a count, each with a getter and setter. LopOrderHistoryData's basket
 * total reads only the item list from this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopOrderHistoryOptionData implements Serializable {

    private String name;
    private String menuOptionId;
    /**
     * Null or empty means this option adds 0 to the basket total computed by LopOrderHistoryData.
     */
    private List<LopOrderMenuOptionItemData> menuHistoryOptionItemList;
    private String menuOptionItemId;
    /**
     * Not used by LopOrderHistoryData.getTotalPriceForBasket, which prices options from
     * menuHistoryOptionItemList alone; the same applies to count.
     */
    private long price;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMenuOptionId() {
        return menuOptionId;
    }

    public void setMenuOptionId(String menuOptionId) {
        this.menuOptionId = menuOptionId;
    }

    public List<LopOrderMenuOptionItemData> getMenuHistoryOptionItemList() {
        return menuHistoryOptionItemList;
    }

    public void setMenuHistoryOptionItemList(List<LopOrderMenuOptionItemData> menuHistoryOptionItemList) {
        this.menuHistoryOptionItemList = menuHistoryOptionItemList;
    }

    public String getMenuOptionItemId() {
        return menuOptionItemId;
    }

    public void setMenuOptionItemId(String menuOptionItemId) {
        this.menuOptionItemId = menuOptionItemId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
