/*
 * Contract for loading one brand's detail and its share link, each result going to a
 * BaseDataCallback, with data clearing from BaseDataSource.
 */
package com.dorletec.konamoney.data.source.brand;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;

public interface BrandRemoteDataSource extends BaseDataSource {

    void getBrandData(Activity activity, String brandId, BaseDataCallback callback);
    void getShareLink(Activity activity, String cardId, BaseDataCallback callback);
}
