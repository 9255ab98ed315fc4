/*
 * Pairs a long tip amount with a list of LopDongData entries. Both getters return the stored
 * values as they are.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopTipDongData implements Serializable {

    private List<LopDongData> dongList;
    private long tipAmount;

    public List<LopDongData> getDongList() {
        return dongList;
    }

    public long getTipAmount() {
        return tipAmount;
    }
}
