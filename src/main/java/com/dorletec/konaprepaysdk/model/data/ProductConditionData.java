package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ProductConditionData implements Serializable {
    /** True when a card of this product is already being shipped to the user. */
    private boolean isExistShippingCard;




}
