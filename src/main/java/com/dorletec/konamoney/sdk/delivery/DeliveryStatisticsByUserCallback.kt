/*
 * Relays the by-user statistics listener to an emitter of Any. A failure ends the stream with a
 * ServiceException built from the code and message. A success emits the LopStatisticsByUserData
 * once, then completes.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStatisticsByUserListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for delivery statistics by user. Response: LopStatisticsByUserData.
 */
internal class DeliveryStatisticsByUserCallback(private val emit: ObservableEmitter<Any>) :
    OnLopStatisticsByUserListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: LopStatisticsByUserData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
