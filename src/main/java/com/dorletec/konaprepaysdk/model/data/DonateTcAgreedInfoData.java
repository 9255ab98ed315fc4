package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DonateTcAgreedInfoData implements Serializable {
    private String status;
    private String tcContentId;
    private String tcDefinitionId;
    private String socialNumber;
}
