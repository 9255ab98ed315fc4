package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class DonationCardInfoListResponse implements Serializable {
    private String cardInfos;

    public String getCardInfos() {
        return cardInfos;
    }
}
