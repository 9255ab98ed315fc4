/*
 * Mutable serializable pair of int counts: purchases and purchase cancellations.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponPurchasedCountData implements Serializable {
    private int purchaseCount;
    private int purchaseCancelCount;
}
