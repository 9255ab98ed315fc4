/*
 * Extends IssuanceOfCardReqData with two more values for a card reissue: a route type and card
 * number data. Every other field is inherited from the parent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardNoForIssueCardData;
import com.dorletec.konaprepaysdk.communicator.asp.data.IssuanceOfCardReqData;

public class RequestReissuanceOfCardRequest extends IssuanceOfCardReqData {
    private String routeType;
    private CardNoForIssueCardData cardInfo;

    public RequestReissuanceOfCardRequest() { }

    public void setCardInfo(CardNoForIssueCardData cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }
}
