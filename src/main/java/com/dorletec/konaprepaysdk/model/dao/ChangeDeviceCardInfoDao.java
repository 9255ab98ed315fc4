package com.dorletec.konaprepaysdk.model.dao;

import com.dorletec.konaprepaysdk.model.data.ChangeDeviceCardInfoData;
import java.util.List;

/**
 * Storage of the card list carried over from another device.
 */
public interface ChangeDeviceCardInfoDao {
    List<ChangeDeviceCardInfoData> getNotDownloadedCardInfos();
}
