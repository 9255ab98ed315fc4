/*
 * Chooses where the CDD result comes from: RxAccountEx fetches it when the user is an AML target,
 * otherwise a default CddResultData is emitted at once.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.CddResultData
import io.reactivex.Observable

internal object MainHomePresenterInitDataStep2AmlTarget : (Boolean) -> Observable<CddResultData> {
    override fun invoke(isAmlTarget: Boolean): Observable<CddResultData> {
        return if (isAmlTarget) RxAccountEx.getInstance().getCddResult() else Observable.just(CddResultData())
    }
}
