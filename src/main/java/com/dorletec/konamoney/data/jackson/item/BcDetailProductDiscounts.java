/*
 * Groups one detail entry's discount data: a type string, a DiscountList and a ProductDiscounts
 * object. Either object can be passed to one of the BenefitItem.setBenefitItem overloads to become
 * a BenefitItem. Unknown JSON keys are dropped, and each setter replaces one part after parsing.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BcDetailProductDiscounts implements Serializable{
    String benefitDiscountsType;
    DiscountList discountList;
    ProductDiscounts productDiscounts;

    public String getBenefitDiscountsType() {
        return benefitDiscountsType;
    }

    public DiscountList getDiscountList() {
        return discountList;
    }

    public ProductDiscounts getProductDiscounts() {
        return productDiscounts;
    }

    public void setBenefitDiscountsType(String benefitDiscountsType) {
        this.benefitDiscountsType = benefitDiscountsType;
    }

    public void setDiscountList(DiscountList discountList) {
        this.discountList = discountList;
    }

    public void setProductDiscounts(ProductDiscounts productDiscounts) {
        this.productDiscounts = productDiscounts;
    }
}
