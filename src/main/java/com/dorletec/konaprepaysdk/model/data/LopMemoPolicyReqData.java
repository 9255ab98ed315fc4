/*
 * Memo request fields: a LopMemoTo target, from and to date strings, and a YnStatus byDate flag,
 * all exposed read-only.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import com.dorletec.konaprepaysdk.enums.LopMemoTo;

import java.io.Serializable;

public class LopMemoPolicyReqData implements Serializable {

    private LopMemoTo memoTo;
    /**
     * Plain Strings, so no date format or ordering is checked here.
     */
    private String fromDate;
    private String toDate;
    private YnStatus byDate;

    public LopMemoTo getMemoTo() {
        return memoTo;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public YnStatus getByDate() {
        return byDate;
    }
}
