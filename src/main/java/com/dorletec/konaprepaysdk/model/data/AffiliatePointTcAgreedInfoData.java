package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AffiliatePointTcAgreedInfoData implements Serializable {
    private String status;
    private String name;
    private String url;
    private String tcContentId;
    private String tcDefinitionId;
}
