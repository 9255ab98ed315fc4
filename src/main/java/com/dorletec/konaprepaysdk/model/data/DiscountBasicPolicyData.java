package com.dorletec.konaprepaysdk.model.data;

/** The discount policy of the card's product at one merchant (PayMerchantInfo.getSpecificDiscountMerchantInquiry): the policy a regular-discount registration takes. */
public class DiscountBasicPolicyData extends DiscountPolicyData {
}
