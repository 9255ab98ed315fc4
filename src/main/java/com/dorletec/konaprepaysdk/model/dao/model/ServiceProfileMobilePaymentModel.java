/*
 * Wraps a profile's contactless payment data; ServiceProfileModel.saveModel saves that data first,
 * then this model, then the profile itself.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class ServiceProfileMobilePaymentModel extends LdeCipher {
    private ContactlessPaymentDataModel contactlessPaymentData;

    public ContactlessPaymentDataModel getContactlessPaymentData() {
        return contactlessPaymentData;
    }
}
