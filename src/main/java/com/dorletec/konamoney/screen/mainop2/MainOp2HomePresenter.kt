package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.QueryEncoder
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleErrorWithCallbacks
import com.dorletec.konamoney.ext.handleErrorWithRetry
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import vb.CompositeDisposable

class MainOp2HomePresenter constructor(
    private val view: MainOp2HomeContract.View,
    private val mainView: MainOp2Contract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {
    companion object {
        val TAG: String = MainOp2HomePresenter::class.java.simpleName
    }

    private var dbStatusChecked: Boolean = false

    private var prepaidCardDetailList: List<*>? = null
    private var cardListRoot: KaListRoot? = null
    private var daCreativeData: DaCreativeData? = null

    private var cardPar: String = ""

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * 최초 한번만 실행되는 작업
     */
    private fun registerTmsUser(userInfo: UserInfoData) {
        // The flag is per presenter instance, so a new presenter enqueues the TMS worker again.
        if (!dbStatusChecked) {
            TmsUtil.getInstance().enqueueTmsWorker(userInfo)
            dbStatusChecked = true
        }
    }

    private fun getPrepaidCardDetailListByPar2(par: String, isCnvgPar: Boolean, func: (Any?, Boolean) -> Unit, errorFunc: () -> Unit) {
        // The loading dialog is hidden by doOnEach on any signal, success or error, so each retry
        // that re-enters here shows it again.
        mainView.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getPrepaidCardDetailListByPar(par)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    func(it, isCnvgPar)
                }, { if (it is ServiceException) {
                    // Retry calls this method again with the same arguments, adding a new
                    // subscription to compositeDisposable.
                    handleErrorWithCallbacks(
                        Triple(asActivity(), it, mainView),
                        { getPrepaidCardDetailListByPar2(par, isCnvgPar, func, errorFunc) },
                        { errorFunc() },
                        { errorFunc() }
                    )
                }})
        )
    }


    private fun checkFavoriteCard(cardPar: String, func: (String?) -> Unit) {
        mainView.showLoadingDialog(true)
        // No subscribeOn or observeOn is set here, unlike the other calls, so callbacks run on
        // whatever thread getCardInfo emits on.
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getCardInfo(GetCardInfoReqData().apply { inquiryType = CardInquiryType.HOME })
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({
                    // The callback gets the cardPar argument, not the getCardInfo result; the
                    // response only decides whether func runs.
                    func(cardPar)
                }, { if (it is ServiceException) {
                        handleErrorWithRetry(
                            Triple(asActivity(), it, mainView),
                            { checkFavoriteCard(cardPar, func) }
                        )
                }})
        )
    }

    private fun saveFavoriteCard(cardPar: String) {
        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .saveFavoriteCard(cardPar)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ KonaLog.d(TAG, "saveFavoriteCard(), success: ${it}") },
                    { KonaLog.d(TAG, "saveFavoriteCard(), onError: ${it.message}") })
        )
    }

    private fun setDeliverySoundService(floatingUse: Boolean) {
        val kaId = QueryEncoder.getString(asContext(), "merchant.owner", "place.kaid")
        KonaLog.d(TAG, "setDeliverySoundService(), isUseRemindAlarm: $floatingUse, kaId: $kaId, DeliverySoundService.isRunning: ${DeliverySoundService.isRunning}")
        // The service runs only when floatingUse is on and a kaid is stored; otherwise a stop is
        // requested even if it is not running.
        if (floatingUse && kaId.isNotEmpty()) {
            KonaLog.d(TAG, "setDeliverySoundService() > DeliverySoundService.start")
            // The isRunning check stops a second launch while the service is already running.
            if (!DeliverySoundService.isRunning) DeliverySoundService.getInstance().launchService()
        } else {
            KonaLog.d(TAG, "setDeliverySoundService() > DeliverySoundService.stop")
            DeliverySoundService.getInstance().requestStop()
        }
    }

    /**
     * Network error handle.
     */
    private fun handleNetworkError(exception: ServiceException, func: () -> Unit) {
        // A true result means the maintenance case was already handled, so no other alert is
        // shown.
        if (KonaNetworkUtil.handleMaintenanceError(asActivity(), exception.errorCode, exception.errorMessage)) {
            /* ALL DONE */
        } else if (exception.errorCode == "30_1002") {
            mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onNegative() {
                    mainView.exit()
                }
                override fun onPositive() { func() }
            })
        } else if (exception.errorCode == "9002") {
            mainView.showAlert(
                R.string.alert_network_timeout_title.getStringRes(),
                R.string.alert_network_timeout_message.getStringRes(),
                R.string.cancel.getStringRes(), R.string.text_retry.getStringRes(),
                object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() { mainView.exit() }
                    override fun onPositive() { func() }
                })
        } else mainView.showErrorAlert(exception.errorCode, exception.errorMessage) { func() }
    }

}
