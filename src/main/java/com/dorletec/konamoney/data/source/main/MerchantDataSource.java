/*
 * Declares merchant operations: clearing data and fetching a page of merchants by brand ID or
 * product ID through a callback.
 */
package com.dorletec.konamoney.data.source.main;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;

/**
 * 가맹점 관련 데이터 Repository
 */
public interface MerchantDataSource {
    void clearData();
    void getBrandMerchant(Activity act, String brandID, int pageNo, BaseDataCallback cb);
    void getProductMerchant(Activity act, String productID, int pageNo, BaseDataCallback cb);
}
