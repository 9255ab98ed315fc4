/*
 * Records one chosen option item with an id, name, long price and int count. LopOrderHistoryData
 * adds price times count for each such item to its per-unit basket sum.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopOrderMenuOptionItemData implements Serializable {

    private String menuOptionItemId;
    private String name;
    private long price;
    /**
     * Defaults to 0, which removes this item's price from the basket total.
     */
    private int count;

    public String getMenuOptionItemId() {
        return menuOptionItemId;
    }

    public void setMenuOptionItemId(String menuOptionItemId) {
        this.menuOptionItemId = menuOptionItemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
