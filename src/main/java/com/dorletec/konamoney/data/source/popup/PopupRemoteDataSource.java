/*
 * Declares the urgent-notice fetch and a clearData hook, both implemented by PopupDataRepository.
 */
package com.dorletec.konamoney.data.source.popup;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;

public interface PopupRemoteDataSource {

    void getUrgentNotice(Activity activity, BaseDataCallback callback);

    void clearData();
}
