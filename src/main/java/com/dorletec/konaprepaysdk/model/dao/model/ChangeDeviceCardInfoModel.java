package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.ChangeDeviceCardInfoData;
import com.reactiveandroid.Model;

public class ChangeDeviceCardInfoModel extends Model {
    private ChangeDeviceCardInfoData changeDeviceCardInfoData;

    public ChangeDeviceCardInfoData getChangeDeviceCardInfoData() {
        return changeDeviceCardInfoData;
    }

    public void setChangeDeviceCardInfoData(ChangeDeviceCardInfoData changeDeviceCardInfoData) {
        this.changeDeviceCardInfoData = changeDeviceCardInfoData;
    }
}
