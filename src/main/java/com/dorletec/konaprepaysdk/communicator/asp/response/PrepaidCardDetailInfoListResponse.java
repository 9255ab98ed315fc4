package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import java.io.Serializable;
import java.util.List;

public class PrepaidCardDetailInfoListResponse implements Serializable {
    private List<PrepaidCardDetailInfoData> prepaidCardDetailInfoList;
    private String userPointInfo;

    public List<PrepaidCardDetailInfoData> getPrepaidCardDetailInfoList() {
        return prepaidCardDetailInfoList;
    }

    public String getUserPointInfo() {
        return userPointInfo;
    }
}
