/*
 * Mutable request holder with a YnStatus inquireCnvgCards and a cnvgAspId string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IntegratedCardShippingReqData implements Serializable {
    private YnStatus inquireCnvgCards;
    private String cnvgAspId;
}
