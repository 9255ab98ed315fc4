/*
 * Callback interface whose onSuccess receives a list of BrandInfoData together with a PageInfo, so
 * a caller can get the items and their paging details in one call.
 */
package com.dorletec.konaprepaysdk.presenter.delivery;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.BrandInfoData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;

import java.util.List;

public interface OnBrandListListener extends OnKonaBaseListener{
    void onSuccess(List<BrandInfoData> brandInfoDataList, PageInfo pageInfo);
}
