/*
 * Relays the result of an SDK folder-change request to an RxJava emitter. On success it logs
 * analytics events picked by the request's action type and folder id, then emits true and
 * completes. On failure it signals a ServiceException carrying the code and message.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * 폴더 변경 리스너.
 */
internal class RemarkLopFolderListener(
    private val routeDetail: Boolean?,
    private val lopFolderSetReqData: LopFolderSetReqData,
    private val emit: ObservableEmitter<Boolean>
) : OnTaskFinishListener {
    override fun onSuccess() {
        // Remark events are logged only when routeDetail is non-null, and a remark into BASIC logs
        // route as detail when it is true and review when false; the removal event below is logged
        // either way.
        routeDetail?.let {
            when {
                lopFolderSetReqData.actionType == LopFolderActionType.REMARK.type && lopFolderSetReqData.folderId == "BASIC" -> {
                    FirebaseAnalyticsUtil.logEvent(
                        "delivery_bookmark",
                        "route",
                        if (it) "detail" else "review"
                    )
                }
                lopFolderSetReqData.actionType == LopFolderActionType.REMARK.type && lopFolderSetReqData.folderId != "BASIC" -> {
                    FirebaseAnalyticsUtil.logEvent("delivery_change_folder")
                }
            }
        }

        if (lopFolderSetReqData.actionType == LopFolderActionType.REMOVE.type) {
            FirebaseAnalyticsUtil.logEvent("delivery_bookmark_cancel")
        }

        emit.onNext(true)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode = errorCode, errorMessage = errorMsg))
    }
}
