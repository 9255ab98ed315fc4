/*
 * Query for the user's shipping list. routeType has a setter; inquireCnvgCards (a YnStatus) and
 * cnvgAspId have only getters and stay null unless assigned outside these methods.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class UserShippingListReqData implements Serializable {

    private ShippingRouteType routeType;
    private YnStatus inquireCnvgCards;
    private String cnvgAspId;

    public ShippingRouteType getRouteType() {
        return routeType;
    }

    public void setRouteType(ShippingRouteType routeType) {
        this.routeType = routeType;
    }

    public YnStatus getInquireCnvgCards() {
        return inquireCnvgCards;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }
}
