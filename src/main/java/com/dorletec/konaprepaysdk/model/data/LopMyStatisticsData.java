/*
 * Bundles three nested objects: a LopUserRankData, a LopStatisticsByUserData and a
 * LopStatisticsByAspData. Each is exposed by a getter only and is null if absent.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopMyStatisticsData implements Serializable {

    private LopUserRankData userRankGet;
    private LopStatisticsByUserData statisticsUserYYYY;
    private LopStatisticsByAspData statisticsAspDiscountYYYY;

    public LopUserRankData getUserRankGet() {
        return userRankGet;
    }

    public LopStatisticsByUserData getStatisticsUserYYYY() {
        return statisticsUserYYYY;
    }

    public LopStatisticsByAspData getStatisticsAspDiscountYYYY() {
        return statisticsAspDiscountYYYY;
    }
}
