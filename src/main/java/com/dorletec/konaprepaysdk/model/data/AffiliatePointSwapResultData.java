/*
 * Read-only result of a point swap: the point amount and the points swapped.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AffiliatePointSwapResultData implements Serializable {
    private long pointAmount;
    private long swappedPoint;
}
