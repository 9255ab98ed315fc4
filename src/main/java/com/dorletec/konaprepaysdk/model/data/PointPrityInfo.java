/*
 * Point payment priority state: a member-changed flag, the member's priority list, the service
 * default priority list, and the change time as a string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class PointPrityInfo implements Serializable {

    private String stlmPrityMbrChgYn;
    private List<PointStlmData> mbrChgStlmPrity;
    private List<PointStlmData> svcDfltStlmPrity;
    private String stlmPrityChgDttm;

    /**
     * Only the converted enum is exposed; the raw flag string is passed to YnStatus.convStatus on
     * each call.
     */
    public YnStatus getStlmPrityMbrChgYnEnum() {
        return YnStatus.convStatus(stlmPrityMbrChgYn);
    }

    public List<PointStlmData> getMbrChgStlmPrity() {
        return mbrChgStlmPrity;
    }

    public List<PointStlmData> getSvcDfltStlmPrity() {
        return svcDfltStlmPrity;
    }

    public String getStlmPrityChgDttm() {
        return stlmPrityChgDttm;
    }
}
