/*
 * Callback set for re-downloading several cards: onProgress reports a card with its index out of a
 * total, onFinished or onFailed reports one card's outcome, and onAllFinished delivers the success
 * and failure lists.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;

import java.util.List;

public interface OnReDownloadCardListener extends OnKonaBaseListener {

    void onProgress(String cardId, String cardName, int currentIndex, int total);

    void onFinished(String oldCardId, String cardName, String newCardId, String optionJson);

    void onFailed(String oldCardId, String cardName, String message);

    void onAllFinished(List<OldDeviceCardInfo> successList, List<OldDeviceCardInfo> failedList);
}
