package com.dorletec.konaprepaysdk.model.data;

/** A merchant the card paid at recently (PayMerchantInfo.getMerchantListByLast): the merchant fields a regular-discount registration takes. */
public class DiscountMerchantByLastData extends DiscountMerchantBaseData {
}
