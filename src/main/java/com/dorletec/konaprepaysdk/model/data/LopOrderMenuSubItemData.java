/*
 * Records one chosen sub item with an id, name, long price and int count. LopOrderHistoryData sums
 * price times count over these items for its basket total.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopOrderMenuSubItemData implements Serializable {

    private String menuSubItemId;
    private String name;
    private long price;
    /**
     * Multiplied with the long price in long arithmetic; for example, 1200 × 3 adds 3600 to the
     * unit sum.
     */
    private int count;

    public String getMenuSubItemId() {
        return menuSubItemId;
    }

    public void setMenuSubItemId(String menuSubItemId) {
        this.menuSubItemId = menuSubItemId;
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
