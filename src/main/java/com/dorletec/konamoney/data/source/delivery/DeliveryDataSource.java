/*
 * Contract for loading delivery staff info into a BaseDataCallback and for holding a selected
 * merchant card, with data clearing from BaseDataSource.
 */
package com.dorletec.konamoney.data.source.delivery;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.BaseDataSource;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;

public interface DeliveryDataSource extends BaseDataSource {

    void getDeliveryStaffInfo(Activity activity, BaseDataCallback callback);
    void setSelectedCardData(MerchantAvailableCardData cardData);
    MerchantAvailableCardData getSelectedCardData();
}
