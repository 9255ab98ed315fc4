/*
 * Adapts the rider-status callbacks to RxJava: success emits the data and then completes,
 * onInternal completes with no item, and only the three-argument onFailure raises an error.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopRiderResultData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopRiderResulListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class CheckRiderStatusByStaffListener(private val emit: ObservableEmitter<LopRiderResultData>) : OnLopRiderResulListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // 오류는 printMsg를 받는 onFailure에서 전달함
    }

    /**
     * Subscribers see completion here but never an onNext.
     */
    override fun onInternal(errorCode: String, errorMsg: String) {
        emit.onComplete()
    }

    override fun onSuccess(data: LopRiderResultData) {
        emit.onNext(data)
        emit.onComplete()
    }

    /**
     * The exception message is printMsg, or empty when it is null; errorMsg is not used.
     */
    override fun onFailure(errorCode: String, errorMsg: String, printMsg: String?) {
        emit.tryOnError(ServiceException(errorCode, printMsg?:""))
    }
}
