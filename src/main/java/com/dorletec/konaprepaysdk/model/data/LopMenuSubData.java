/*
 * Describes one menu sub item: id, default-select flag, string priority, long price, name and
 * sold-out flag.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopMenuSubData implements Serializable {

    private String id;
    private boolean isDefaultSelect;
    private String priority;
    private long price;
    private String name;
    private boolean isSoldOut;

    public String getId() {
        return id;
    }

    public boolean isDefaultSelect() {
        return isDefaultSelect;
    }

    /**
     * The only setter; every other field is read-only here, so default selection is the single
     * value callers can change.
     */
    public void setDefaultSelect(boolean isDefaultSelect) {
        this.isDefaultSelect = isDefaultSelect;
    }

    public String getPriority() {
        return priority;
    }

    public long getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }
}
