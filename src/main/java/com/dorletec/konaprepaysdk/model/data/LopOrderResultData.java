package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopOrderResultData implements Serializable {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
