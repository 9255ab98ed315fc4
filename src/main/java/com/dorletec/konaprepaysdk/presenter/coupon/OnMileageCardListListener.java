/*
 * Callback interface for a paged result: onSuccess receives a java.util.List of MileageCardData
 * first and the PageInfo for that result second.
 */
package com.dorletec.konaprepaysdk.presenter.coupon;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.MileageCardData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.util.List;

public interface OnMileageCardListListener extends OnKonaBaseListener {
    void onSuccess(List<MileageCardData> mileageCardDataList, PageInfo pageInfo);
}
