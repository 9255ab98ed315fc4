/*
 * Asks for a user's shipping list under an aspId, with a route type, an inquireCnvgCards value and
 * a cnvgAspId.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UserShippingListRequest {
    private String userId;
    private String aspId;
    private String routeType;
    /**
     * A String, not a boolean, so the class accepts any text, and it is null when unset.
     */
    private String inquireCnvgCards;
    private String cnvgAspId;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setCnvgAspId(String cnvgAspId) {
        this.cnvgAspId = cnvgAspId;
    }

    public void setInquireCnvgCards(String inquireCnvgCards) {
        this.inquireCnvgCards = inquireCnvgCards;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
