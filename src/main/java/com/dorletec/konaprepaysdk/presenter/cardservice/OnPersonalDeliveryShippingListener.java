/*
 * Callback interface whose onSuccess receives a PersonalDeliveryShippingListData wrapper object
 * plus a PageInfo, so the result is paged even though it is not a java.util.List.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PersonalDeliveryShippingListData;

public interface OnPersonalDeliveryShippingListener extends OnKonaBaseListener {
    void onSuccess(PersonalDeliveryShippingListData personalDeliveryShippingListData, PageInfo pageInfo);
}
