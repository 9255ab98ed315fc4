/*
 * Merchant callbacks: a merchant tap with id, coordinates, address and phone; a franchisee tap
 * with number and name; and a share request.
 */
package com.dorletec.konamoney.listener;

public interface MerchantClickListener {
    void onMerchantClick(long merchantSeq, String originNameType, double lat, double lng, String address, String merchantPhoneNumber);
    void onFranchiseeClick(String franchiseeNo, String franchiseeName);
    void onShareClick(String merchantName);
}
