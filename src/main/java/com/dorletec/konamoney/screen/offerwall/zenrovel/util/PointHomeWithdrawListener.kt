/*
 * Wraps an optional withdraw listener. Each completion result code is logged under
 * ZenrovelAdUtil's tag and then passed on unchanged. With a null listener, results are only
 * logged.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.util

import com.zenrovel.pointhome.builder.PointHomeService
import com.dorletec.konaprepaysdk.utility.KonaLog

class PointHomeWithdrawListener(
    private val listener: PointHomeService.IWithdrawListener?,
) : PointHomeService.IWithdrawListener {
    override fun onCompleted(resultCode: Int) {
        KonaLog.d(ZenrovelAdUtil.TAG, "pointHomeRequestWithdraw onCompleted resultCode: $resultCode")
        listener?.onCompleted(resultCode)
    }
}
