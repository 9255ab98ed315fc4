package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * One card's entry in the benefit list of AccumulatedDiscountInfo2Data.
 */
public class CardBenefit2Data implements Serializable {
}
