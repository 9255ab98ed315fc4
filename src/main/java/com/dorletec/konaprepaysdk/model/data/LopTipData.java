/*
 * Holds three tip rule lists: LopTipDongData, LopTipExtraHourData and LopTipGradeData entries.
 * Each getter returns its stored list itself, not a copy, and the list is null until filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopTipData implements Serializable {

    private List<LopTipDongData> tipExtraDongList;
    private List<LopTipExtraHourData> tipExtraHourList;
    private List<LopTipGradeData> tipGradeList;

    public List<LopTipDongData> getTipExtraDongList() {
        return tipExtraDongList;
    }

    public List<LopTipExtraHourData> getTipExtraHourList() {
        return tipExtraHourList;
    }

    public List<LopTipGradeData> getTipGradeList() {
        return tipGradeList;
    }
}
