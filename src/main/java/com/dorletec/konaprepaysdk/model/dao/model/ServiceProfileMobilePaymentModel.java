package com.dorletec.konaprepaysdk.model.dao.model;

import com.reactiveandroid.Model;

public class ServiceProfileMobilePaymentModel extends Model {
    private ContactlessPaymentDataModel contactlessPaymentData;

    public ContactlessPaymentDataModel getContactlessPaymentData() {
        return contactlessPaymentData;
    }
}
