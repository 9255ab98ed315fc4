package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointSummaryInfoData implements Serializable {

    private long expirePoint;
    private long accumulatedPoint;
    private boolean usePoint;
    private long takeBackPoint;

    public long getExpirePoint() {
        return expirePoint;
    }

    public long getAccumulatedPoint() {
        return accumulatedPoint;
    }

    public boolean getUsePoint() {
        return usePoint;
    }

    public long getTakeBackPoint() {
        return takeBackPoint;
    }
}
