/*
 * Jackson target for the benefit detail reply; only data.discount is read, and unknown fields are
 * skipped at both levels.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** The benefit detail response: the header and, under "data", the discount. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BenefitDetailRoot extends BaseRoot implements Serializable {
    /**
     * Null when the reply carries no data.
     */
    BenefitDetailData data;

    public BenefitDetailData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BenefitDetailData implements Serializable {
        /**
         * Null when the data has no discount.
         */
        BenefitDetailDiscountData discount;

        public BenefitDetailDiscountData getDiscount() {
            return discount;
        }
    }
}
