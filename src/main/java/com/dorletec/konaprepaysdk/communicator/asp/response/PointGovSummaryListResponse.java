/*
 * Wraps a list of point summary entries; the getter returns the held list, null when none arrived.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData;

import java.util.List;

import java.io.Serializable;

public class PointGovSummaryListResponse implements Serializable {

    private List<PointGovSummaryData> pointGovInfos;

    public List<PointGovSummaryData> getPointGovInfos() {
        return pointGovInfos;
    }
}
