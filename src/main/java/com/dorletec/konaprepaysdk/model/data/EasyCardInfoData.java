package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EasyCardInfoData implements Serializable {
    private String cardImgUrl;
    private String orgCode;
    private String ezpar;
    private String extProductName;
}
