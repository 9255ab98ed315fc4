/*
 * Invoking this function object calls KonaNetworkUtil.updateConsults with inquiryNo and then
 * questionerCode, and UpdateInquiryCallback reports the resulting BaseRoot or a ServiceException
 * to the emitter.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.ObservableEmitter

internal class UpdateInquiryAction(
    private val inquiryNo: String,
    private val questionerCode: String,
    private val activity: Activity,
    private val emit: ObservableEmitter<BaseRoot>
    ) : () -> Unit {
    override fun invoke() {
        KonaNetworkUtil.getInstance().updateConsults(
            inquiryNo,
            questionerCode,
            UpdateInquiryCallback(
                activity,
                emit
            )
        )
    }

}
