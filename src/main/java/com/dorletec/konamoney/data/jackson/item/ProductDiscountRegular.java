/*
 * Holds one regular discount record read from JSON by Jackson, including its list of
 * per-business-type discounts, and exposes only the two limit values through getters.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konaprepaysdk.model.data.BizTypeDiscountData;

import java.util.List;

/**
 * Keys in the JSON that match no property are skipped instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDiscountRegular {
    String svcId;
    String grpId;
    int dcntSeq;
    String name;
    String dcntType;
    String dcntLimitType;
    int dcntLimit;
    /**
     * The one-time limit is kept as a String, while the regular limit is an int, so callers must
     * parse it themselves.
     */
    String onetimeDcntLimit;
    long regDt;
    long modDt;
    String rateType;
    float rateVal;
    int validityPeriod;
    int unchangeablePeriod;
    String hasBizTypeDcntYn;
    String discountSubType;
    String includePrevCondition;
    int maxRegistrableMerchant;
    String aspName;
    int aspNo;

    List<BizTypeDiscountData> bizTypeDiscounts;

    public int getDcntLimit() {
        return dcntLimit;
    }

    public String getOnetimeDcntLimit() {
        return onetimeDcntLimit;
    }
}
