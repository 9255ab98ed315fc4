package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class GetExpandableCardListResponse implements Serializable {
    private String expandableCardList;

    public String getExpandableCardList() {
        return expandableCardList;
    }
}
