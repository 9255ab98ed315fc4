package com.dorletec.konaprepaysdk.callbacks;

import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;

import java.util.List;

/**
 * Result of downloading a card's information again. onFinished answers a device change,
 * onFinishedV2 a card recovery.
 */
public interface OnReDownloadCardInfoListener {
    void onFinished(CardBasicInfo newCardBasicInfo);

    void onFinishedV2(CardBasicInfo newCardBasicInfo);

    void onFailed(CardBasicInfo cardBasicInfo, String errorCode, String errorMessage);

    void onAllFinished(List<CardBasicInfo> finishedCards, List<CardBasicInfo> failedCards);
}
