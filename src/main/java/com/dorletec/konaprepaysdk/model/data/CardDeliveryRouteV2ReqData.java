/*
 * Mutable serializable request with the two physical fields of CardDeliveryRouteReqData plus a
 * kaId.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardDeliveryRouteV2ReqData implements Serializable {
    private String kaId;
    private String phySvcId;
    private String physicalPar;
}
