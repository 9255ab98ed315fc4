/*
 * Contract for downloading the localized string table and reading one string by key.
 */
package com.dorletec.konamoney.data.source.string;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;

public interface StringsRemoteDataSource
{
    void getDynamicStrings(Activity activity, BaseDataCallback callback);
    String getString(String key);
}
