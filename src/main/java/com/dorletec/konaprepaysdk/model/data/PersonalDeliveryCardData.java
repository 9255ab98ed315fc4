package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PersonalDeliveryCardData implements Serializable {

    private String attributes;

    public String getAttributes() {
        return attributes;
    }
}
