/*
 * Builds a remittance message request from the transfer details held by the presenter, sends it,
 * and passes the returned link URL to the view for sharing. init restores the transfer data and
 * amount, and onSaveInstanceState writes them under the same keys, so the two must stay in step.
 * Errors go through a maintenance check first. After that, one error code offers a retry dialog
 * and every other code shows an error alert.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.os.Bundle
import app.network.ApiErrorMapperLegacy
import remittance.RemittanceType
import app.transfer.TransferData
import com.dorletec.konamoney.data.tbos.RemittanceMessageData
import com.dorletec.konamoney.data.tbos.RemittanceMessageReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.PayloadCache
import com.dorletec.konamoney.ext.putPayload
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.transfer.contract.TransferWriteMessageContract
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class TransferWriteMessagePresenter(private val view: TransferWriteMessageContract.View) : TransferWriteMessageContract.Presenter {
    private val disposables = CompositeDisposable()
    override var transferData: TransferData = TransferData()
    override var transferAmt: Long = 0L

    private val activity: Activity
        get() = view as Activity

    override fun init(bundle: Bundle?) {
        // The bundle is only checked for null, and the data itself is read from PayloadCache by
        // key. A null bundle or a missing entry both give an empty TransferData.
        transferData = bundle?.let { PayloadCache.get("TRANSFER_OTHERS_SUCCESS_DATA") } ?: TransferData()
        // The amount is 0 when the bundle or the key is absent.
        transferAmt = bundle?.getLong("TRANSFER_OTHERS_AMT", 0L) ?: 0L
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putPayload("TRANSFER_OTHERS_SUCCESS_DATA", transferData)
        outState.putLong("TRANSFER_OTHERS_AMT", transferAmt)
    }

    override fun getRemittanceMessageUrl(sendTemplateId: Int, sendMessage: String?) {
        // With no selected data, nothing is sent and no loading dialog appears.
        transferData.selectedData?.let { remittanceData ->
            view.showLoadingDialog(true)

            RxDda.get().getRemittanceMessages(RemittanceMessageReqData().apply {
                this.templateId = sendTemplateId.toString()
                this.message = sendMessage.orEmpty()
                // realName is used when it is not empty; for example, a realName of "" falls back
                // to name.
                senderName = if (transferData.toContactData.realName.isNotEmpty()) transferData.toContactData.realName else transferData.toContactData.name
                senderPhone = transferData.toContactData.phoneNumber
                this.amount = transferAmt.toString()
                // A KonaCustomPointInfoData selection marks the remittance as point-based, and any
                // other selection counts as balance.
                remittanceType = if (remittanceData is KonaCustomPointInfoData) RemittanceType.POINT_USER.type else RemittanceType.BALANCE.type
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({ data ->
                        view.sendMessageToSns((data as RemittanceMessageData).linkUrl)
                    }, { error ->
                        val apiError = ApiErrorMapperLegacy.mapThrowable(error)
                        // When the maintenance handler takes the error, no further alert is shown.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, apiError.errorCode, apiError.errorMessage)) {
                            when (apiError.errorCode) {
                                // this error code offers a retry of the same request
                                "30_1002" -> {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // Retries with the same template id and message, and
                                            // rebuilds the request from the current transferData
                                            // and amount.
                                            getRemittanceMessageUrl(sendTemplateId, sendMessage)
                                        }

                                        override fun onNegative() {}
                                    })
                                }
                                else -> view.showErrorAlert(apiError.errorCode, apiError.errorMessage)
                            }
                        }
                    }).also {
                        disposables.add(it)
                    }

        }


    }

    override fun detachView() {
        disposables.clear()
    }

}
