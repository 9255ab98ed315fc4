package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.CddResultData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The star type hides the element type, so consumers must cast whatever either branch emits.
 */
private object AmlCddObservableSelector : (Boolean) -> ObservableSource<*> {

    // AML targets request the CDD result; others continue with an empty result
    override fun invoke(isAmlTarget: Boolean): ObservableSource<*> = when {
        isAmlTarget -> RxAccountEx.getInstance().getCddResult()
        else -> Observable.just(CddResultData())
    }
}
