/*
 * Picks the source for a boolean flag: if true, the CDD result from RxAccountEx; if false, an
 * observable emitting one default CddResultData.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.CddResultData
import io.reactivex.Observable
import io.reactivex.ObservableSource

class AmlTargetObservableFactory : (Boolean) -> ObservableSource<*> {
    override fun invoke(v: Boolean): ObservableSource<*> {
        return if (v) {
            RxAccountEx.getInstance().getCddResult()
        } else {
            Observable.just(CddResultData())
        }
    }
}
