/*
 * Three read-only long point totals, named by their getters; each defaults to 0, and none is
 * derived from another in this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointSummaryInfo implements Serializable {

    private long pointTMAccAmt;
    private long pointTMWithoutAccAmt;
    private long pointTMUseAmt;

    public long getPointTMAccAmt() {
        return pointTMAccAmt;
    }

    public long getPointTMWithoutAccAmt() {
        return pointTMWithoutAccAmt;
    }

    public long getPointTMUseAmt() {
        return pointTMUseAmt;
    }
}
