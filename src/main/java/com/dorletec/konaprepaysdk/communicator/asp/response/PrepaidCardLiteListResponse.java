package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import java.io.Serializable;
import java.util.List;

public class PrepaidCardLiteListResponse implements Serializable {
    private List<PrepaidCardDetailInfoData> prepaidCardDetailInfoList;

    public List<PrepaidCardDetailInfoData> getPrepaidCardDetailInfoList() {
        return prepaidCardDetailInfoList;
    }
}
