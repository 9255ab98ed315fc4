/*
 * Pulls remainTime out of RemainTimeV2Data, so RxJava map steps can use this object as the mapper.
 */
package kr.co.norsano.screen.taxi.wallet.observable

import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data

internal object RemainTimeMapper : Function1<RemainTimeV2Data, Long?> {
    override fun invoke(remainTimeData: RemainTimeV2Data): Long? = remainTimeData.remainTime
}
