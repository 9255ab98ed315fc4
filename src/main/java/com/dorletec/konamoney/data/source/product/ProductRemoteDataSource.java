/*
 * Declares the product-side server requests that ProductDataRepository carries out, each reporting
 * through a BaseDataCallback, plus clearData inherited from BaseDataSource.
 */
package com.dorletec.konamoney.data.source.product;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;

public interface ProductRemoteDataSource extends BaseDataSource {

    /**
     * 상품 상세 데이터 호출 함수
     */
    void getProductData(Activity activity, String productId, BaseDataCallback callback);

    /**
     * Fetches the terms of one product identified by its ID.
     */
    void getProductStipulation(Activity activity, String productId, BaseDataCallback callback);

    void getLocalDetailData(final Activity activity,
                            String categoryNumber,
                            String latitude,
                            int productId,
                            BaseDataCallback baseDataCallback);

    void getPlaceDetailData(final Activity activity,
                            int merchantId,
                            BaseDataCallback callback);

    /**
     * Here the Activity comes after the paging and coordinate arguments, unlike the other methods,
     * where it comes first.
     */
    void getLocalDiscountsHotPlacesList(int page, int size, String lat, String lon, Activity activity, BaseDataCallback callback);

    void getShareLink(Activity activity, String productId, BaseDataCallback baseDataCallback);
}
