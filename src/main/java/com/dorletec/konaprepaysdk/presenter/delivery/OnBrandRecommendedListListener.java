/*
 * Callback interface whose onSuccess receives a list of BrandRecommendedData, with the remaining
 * callbacks inherited from OnKonaBaseListener.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData;

import java.util.List;

public interface OnBrandRecommendedListListener extends OnKonaBaseListener {
    void onSuccess(List<BrandRecommendedData> brandRecommendedDataList);
}
