/*
 * Describes one option item with an id, name, sold-out flag, long price and string priority. Every
 * field is read-only except the default-select flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopMenuItemData implements Serializable {

    private boolean isDefaultSelect;
    private String id;
    private String name;
    private boolean isSoldOut;
    private long price;
    private String priority;

    public boolean isDefaultSelect() {
        return isDefaultSelect;
    }

    /**
     * The only setter, so default selection is the one value a caller can change on this object.
     */
    public void setDefaultSelect(boolean isDefaultSelect) {
        this.isDefaultSelect = isDefaultSelect;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public long getPrice() {
        return price;
    }

    public String getPriority() {
        return priority;
    }
}
