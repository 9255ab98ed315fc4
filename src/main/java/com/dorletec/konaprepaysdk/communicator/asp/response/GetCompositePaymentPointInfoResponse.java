package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetCompositePaymentPointInfoResponse implements Serializable {
    private String cardPointInfo;

    public String getCardPointInfo() {
        return cardPointInfo;
    }
}
