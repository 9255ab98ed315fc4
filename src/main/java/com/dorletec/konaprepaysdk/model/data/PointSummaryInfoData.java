/*
 * Groups four nested point summaries (expired, accumulated, used and taken back). Each getter
 * returns the stored reference, which is null if the field was never assigned.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointSummaryInfoData implements Serializable {

    private ExpirePointData expirePoint;
    private AccumulatedPointData accumulatedPoint;
    private UsedPointData usePoint;
    private TakeBackPointData takeBackPoint;

    public ExpirePointData getExpirePoint() {
        return expirePoint;
    }

    public AccumulatedPointData getAccumulatedPoint() {
        return accumulatedPoint;
    }

    public UsedPointData getUsePoint() {
        return usePoint;
    }

    public TakeBackPointData getTakeBackPoint() {
        return takeBackPoint;
    }
}
