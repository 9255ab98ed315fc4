/*
 * Contract for the regular-discount merchant screens: checking which discount policy a card can
 * use, listing merchants by recent or frequent use, querying a specific merchant, and registering
 * or removing a regular merchant. Each call reports progress and results through the
 * BaseDataCallback it is given.
 */
package com.dorletec.konamoney.data.source.frequenter;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

public interface FrequenterDataSource {
    /**
     * The implementation passes only the first available policy to onSuccess.
     */
    void availableRegularDiscountMerchantInquiry(Activity activity, CardBasicModel dto, BaseDataCallback callback);
    void deleteRegularDiscountMerchant(Activity activity, RegularDiscountMerchantData regularDiscountMerchantData, BaseDataCallback callback);
    /**
     * divideVal, remainVal and monthRange are passed through unchanged; only the merchant list
     * reaches onSuccess.
     */
    void getMerchantListByLast(Activity activity, PrepaidCardData prepaidCardData, int divideVal, int remainVal, int monthRange, BaseDataCallback callback);
    void getMerchantListByVisit(Activity activity, PrepaidCardData prepaidCardData, int divideVal, int remainVal, int monthRange, BaseDataCallback callback);
    void getRegularDiscountMerchant(Activity activity, CardBasicModel dto, BaseDataCallback callback);
    void getSpecificDiscountMerchantInquiry(Activity activity, PrepaidCardData prepaidCardData, DiscountMerchantBaseData discountMerchantBaseData, BaseDataCallback callback);
    /**
     * Success reports null to onSuccess, since the server returns no data.
     */
    void setRegularDiscountMerchant(Activity activity, DiscountMerchantBaseData discountMerchantBaseData, DiscountPolicyData discountPolicyData, BaseDataCallback callback);
}
