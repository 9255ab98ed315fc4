/*
 * Declares the paged card-list request that CardSelectDataRepository answers through a
 * BaseDataCallback.
 */
package com.dorletec.konamoney.data.source.membernew;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;

public interface CardSelectDataSource {

    void getSelectCardList(Activity activity, String category, int page, BaseDataCallback callback);
}
