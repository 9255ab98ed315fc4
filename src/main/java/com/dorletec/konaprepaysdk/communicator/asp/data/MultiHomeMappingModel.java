package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class MultiHomeMappingModel implements Serializable {
    private String multiHomeUserMappingInfoList;

    public void setMultiHomeUserMappingInfoList(String multiHomeUserMappingInfoList) {
        this.multiHomeUserMappingInfoList = multiHomeUserMappingInfoList;
    }
}
