/*
 * Fetches the user point policy from the SDK and routes the callback into the given emitter
 * through a new UserCashPolicyInfoListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData
import io.reactivex.ObservableEmitter

internal class UserCashPolicyInfoAction(private val emitter: ObservableEmitter<UserPointPolicyData>) :
    () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().point
            .getUserPointPolicyInfo(
                UserCashPolicyInfoListener(
                    emitter
                )
            )
    }

}
