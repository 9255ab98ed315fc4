/*
 * Wraps a list of prepaid card info entries; the getter returns the held list, null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData;

import java.util.List;

import java.io.Serializable;

public class PrepaidCardInfoListResponse implements Serializable {

    private List<PrepaidCardInfoData> prepaidCardInfoList;

    public List<PrepaidCardInfoData> getPrepaidCardInfoList() {
        return prepaidCardInfoList;
    }
}
