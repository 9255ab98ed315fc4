/*
 * Deferred action that sends the user information and manager configuration to
 * setManagerConfigByStaff. Its SetManagerConfigListener turns the callback into an empty-string
 * emission or a ServiceException on the emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import io.reactivex.ObservableEmitter

internal class SetManagerConfigTask(
    private val userInfoData : UserInformationData,
    private val managerConfigData: LopManagerConfigData,
    private val emit: ObservableEmitter<String>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().delivery.setManagerConfigByStaff(
            userInfoData,
            managerConfigData,
            SetManagerConfigListener(emit)
        )
    }
}
