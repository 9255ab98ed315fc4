/*
 * Wraps one ChangeDeviceCardInfoData as an LdeCipher model. This is the stored form of a card
 * carried over from another device, and it is read and replaced as a whole object.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.ChangeDeviceCardInfoData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class ChangeDeviceCardInfoModel extends LdeCipher {
    /**
     * The entire carried-over card record lives in this one field, not in separate columns.
     */
    private ChangeDeviceCardInfoData changeDeviceCardInfoData;

    public ChangeDeviceCardInfoData getChangeDeviceCardInfoData() {
        return changeDeviceCardInfoData;
    }

    public void setChangeDeviceCardInfoData(ChangeDeviceCardInfoData changeDeviceCardInfoData) {
        this.changeDeviceCardInfoData = changeDeviceCardInfoData;
    }
}
