package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmUserTcData implements Serializable {
    private String tcName;
    private String pdfUrl;
    private EcoMileageServiceType ecoMileageTypeEnum;
}
