/*
 * Two callbacks keyed by list position: one for merchant detail and one for selecting the
 * merchant.
 */
package com.dorletec.konamoney.listener;

public interface MerchantActionListener {
    void onMerchantDetailListener(int position);
    void onMerchantSelectListener(int position);
}
