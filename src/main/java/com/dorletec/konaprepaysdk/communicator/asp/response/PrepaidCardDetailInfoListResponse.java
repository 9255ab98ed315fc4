/*
 * Pairs a list of detailed prepaid card entries with one point summary object for the user. The
 * two fields are independent; either can be null while the other is filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import java.io.Serializable;
import java.util.List;

public class PrepaidCardDetailInfoListResponse implements Serializable {
    private List<PrepaidCardDetailInfoData> prepaidCardDetailInfoList;
    private KonaPointSimpleInfo userPointInfo;

    public List<PrepaidCardDetailInfoData> getPrepaidCardDetailInfoList() {
        return prepaidCardDetailInfoList;
    }

    public KonaPointSimpleInfo getUserPointInfo() {
        return userPointInfo;
    }
}
