package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChangeDeviceCardInfoData implements Serializable {
    private String id;
    private String par;
    private String status;
    private String prepaidType;
    private Boolean isDownloaded;
}
