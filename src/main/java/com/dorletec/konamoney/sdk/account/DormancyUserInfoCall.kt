/*
 * Runs the dormancy user-info request for loginId when invoked, handing the emitter to
 * DormancyUserInfoCallback, which emits the result or the error.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import io.reactivex.ObservableEmitter

class DormancyUserInfoCall(
    private val loginId: String,
    private val emit: ObservableEmitter<DormancyUserInfoData>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.getDormancyUserInfo(loginId, null, DormancyUserInfoCallback(emit))
    }
}
