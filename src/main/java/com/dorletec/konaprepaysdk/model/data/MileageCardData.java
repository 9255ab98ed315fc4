package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MileageCardData implements Serializable {

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
