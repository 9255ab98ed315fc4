/*
 * A request payload pairing a place id with an order-acceptable flag. The flag's getter uses the
 * get prefix, and the primitive reads false until its setter runs.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ManagerOrderAcceptableReqData implements Serializable {

    private String placeId;
    private boolean orderAcceptableYn;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public boolean getOrderAcceptableYn() {
        return orderAcceptableYn;
    }

    public void setOrderAcceptableYn(boolean orderAcceptableYn) {
        this.orderAcceptableYn = orderAcceptableYn;
    }
}
