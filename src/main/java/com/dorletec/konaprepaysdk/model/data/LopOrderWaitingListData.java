/*
 * A top-level remind flag plus per-place entries, each with its own remind flag. Both flags are
 * primitives, so they default to false.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopOrderWaitingListData implements Serializable {
    private boolean isRemind;
    private List<LopOrderWaitingData> countList;

    public boolean isRemind() {
        return isRemind;
    }

    public List<LopOrderWaitingData> getCountList() {
        return countList;
    }




}
