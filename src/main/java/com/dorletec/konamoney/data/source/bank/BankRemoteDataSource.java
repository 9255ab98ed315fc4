/*
 * Contract for fetching the refund bank account for an activity.
 */
package com.dorletec.konamoney.data.source.bank;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;

public interface BankRemoteDataSource {

    void getRefundBankAccount(Activity activity, BaseDataCallback callback);
}
