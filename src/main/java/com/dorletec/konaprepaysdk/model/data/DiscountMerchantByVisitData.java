package com.dorletec.konaprepaysdk.model.data;

/** A merchant the card paid at most often (PayMerchantInfo.getMerchantListByVisit): the merchant fields a regular-discount registration takes. */
public class DiscountMerchantByVisitData extends DiscountMerchantBaseData {
}
