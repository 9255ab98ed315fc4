/*
 * Turns the folder-creation callback into RxJava events: success logs an analytics event and then
 * emits LopFolderInfoData, and failure errors with a ServiceException.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** 폴더 추가 */
class CreateLopFolderListener(private val emit: ObservableEmitter<Any>) : OnLopFolderInfoListener {

    override fun onFailure(errorCode: String, errorMsg: String?) {
        // A null errorMsg becomes an empty message.
        emit.tryOnError(ServiceException(errorCode, errorMsg?:""))
    }

    override fun onSuccess(infoData: LopFolderInfoData) {
        // The event is logged before emitting, so it is recorded even if the subscriber has
        // disposed.
        FirebaseAnalyticsUtil.logEvent("delivery_add_folder")
        emit.onNext(infoData)
        emit.onComplete()
    }
}
