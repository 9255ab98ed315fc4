/*
 * Sends a numeric user id, an eco mileage type and a list of EmCountInfoData entries.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.EmCountInfoData;
import java.util.List;

public class UpdateEmCountRequest {
    private long userId;
    private String ecoMileageType;
    private List<EmCountInfoData> countInfos;

    /**
     * Holds the caller's list itself, not a copy. Null and empty lists are accepted as they are.
     */
    public void setCountInfos(List<EmCountInfoData> countInfos) {
        this.countInfos = countInfos;
    }

    public void setEcoMileageType(String ecoMileageType) {
        this.ecoMileageType = ecoMileageType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
