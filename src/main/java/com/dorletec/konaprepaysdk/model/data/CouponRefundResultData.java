/*
 * Read-only serializable result with one boolean, sourcePar, read via isSourcePar.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CouponRefundResultData implements Serializable {
    private boolean sourcePar;
}
