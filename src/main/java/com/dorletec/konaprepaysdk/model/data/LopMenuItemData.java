package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopMenuItemData implements Serializable {

    private boolean isDefaultSelect;

    public boolean isDefaultSelect() {
        return isDefaultSelect;
    }

    public void setDefaultSelect(boolean isDefaultSelect) {
        this.isDefaultSelect = isDefaultSelect;
    }
}
