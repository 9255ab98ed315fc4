/*
 * Contract for the search calls: address lookup with a caller-set offset, size and nation code,
 * plus brand and product lookup by name and sequence, each reporting through a BaseDataCallback.
 */
package com.dorletec.konamoney.data.source.search;

import android.app.Activity;
import android.content.Context;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;

public interface SearchRemoteDataSource extends BaseDataSource
{
    void searchAddress(Context context, int offset, int size, String keyword
            , String nationCode, BaseDataCallback callback);

    void searchBrands(Activity activity, String name, int seq, BaseDataCallback callback);
    void searchProducts(Activity activity, String name, int seq, BaseDataCallback callback);
}
