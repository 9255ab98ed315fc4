/*
 * Single callback for selecting a merchant, with its id, coordinates, address and phone.
 */
package com.dorletec.konamoney.listener;

public interface MerchantSelectListener {
    void onMerchantSelect(long merchantSeq, String originNameType, double lat, double lng, String address, String merchantPhoneNumber);
}
