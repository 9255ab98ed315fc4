/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of StampCardData and
 * then the PageInfo for that result.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.StampCardData;
import java.util.List;

public interface OnStampCardListListener extends OnKonaBaseListener {
    void onSuccess(List<StampCardData> stampCardDataList, PageInfo pageInfo);
}
