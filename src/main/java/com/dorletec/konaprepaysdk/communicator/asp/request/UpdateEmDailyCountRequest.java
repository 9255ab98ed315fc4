/*
 * Mirrors UpdateEmCountRequest, but its list holds EmDailyCountInfoData, so the two requests are
 * not interchangeable.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData;
import java.util.List;

public class UpdateEmDailyCountRequest {
    /**
     * A long, unlike the String ids in most siblings. It is 0 until set.
     */
    private long userId;
    private String ecoMileageType;
    private List<EmDailyCountInfoData> countInfos;

    public void setCountInfos(List<EmDailyCountInfoData> countInfos) {
        this.countInfos = countInfos;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
