/*
 * Pairs a list of ExpiryPointData with a long serverCurrentDateTime, both read-only. The long
 * defaults to 0 when absent, and callers cannot tell that default apart from a real zero.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ExpiryPointData;

import java.util.List;

import java.io.Serializable;

public class ExpiryPointListResponse implements Serializable {

    private List<ExpiryPointData> toExpiryPointList;
    private long serverCurrentDateTime;

    public List<ExpiryPointData> getToExpiryPointList() {
        return toExpiryPointList;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }
}
