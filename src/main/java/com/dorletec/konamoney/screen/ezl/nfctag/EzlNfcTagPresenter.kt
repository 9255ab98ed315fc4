/*
 * Runs the NFC tag screen for an Ezl transit card. It registers a listener on the shared
 * EzlNfcManager, turns reader mode on, and reads the card on each tag. It then branches on
 * ezlTagData.pageMode. Recharge fetches fee info, checks the balance limit, applies or cancels
 * point redemption, fetches transaction data and charges the card. Incomplete mode checks one
 * unfinished transaction, and every other mode looks up unfinished transactions from the last
 * year. SDK calls run in coroutines on the activity's lifecycleScope, with the work on
 * Dispatchers.IO, while point and transaction calls use RxJava whose disposables are released in
 * detachView. Each EzlApiException is routed to proceedEzlSdkApiError.
 */
package com.dorletec.konamoney.screen.ezl.nfctag

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ezl.EzlApiException
import app.ezl.EzlChargeFeeInfo
import app.ezl.EzlTagData
import app.point.getLastYearDateRange
import app.tag.TagMode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.EzlCardInfoData
import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.ext.formatTenThousandWon
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.ezl.nfctag.contract.EzlNfcTagContract
import com.dorletec.konamoney.screen.ezl.util.EzlConfig
import com.dorletec.konamoney.screen.ezl.util.EzlEventListener
import com.dorletec.konamoney.screen.ezl.util.EzlNfcManager
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view is cast to AppCompatActivity and Context on every use, so it must be an
 * AppCompatActivity; any other view throws ClassCastException on the first activity-dependent
 * call.
 */
class EzlNfcTagPresenter(private val view: EzlNfcTagContract.View) : EzlNfcTagContract.Presenter {

    //이전 미완료 잔액 체크 여부용
    override var hasIncompleteOfCheckBalance = false

    /**
     * Once detachView has disposed it, any disposable added later by the Rx requests is disposed
     * right away, so their callbacks do not run.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Restored in init and saved in onSaveInstanceState under the same key. It supplies the page
     * mode, recharge amount, redemption request, card id and the incomplete-transaction numbers.
     */
    override var ezlTagData = EzlTagData()
    override var ezlCardInfoData: EzlCardInfoData? = null
    override var ezlChargeFeeInfo: EzlChargeFeeInfo? = null

    /**
     * Only iniEzlSdk sets this to true and only disableReaderMode clears it. While it is false,
     * enableReaderMode installs the listener again before turning the reader on.
     */
    private var nfcListenerRegistered = false

    private val ezlNfcManager by lazy { EzlNfcManager.getInstance() }

    private val activity: AppCompatActivity get() = view as AppCompatActivity

    private val context: Context get() = view as Context

    /**
     * The SDK drives the flow through these callbacks: when init finishes the reader is enabled, a
     * tag starts a card read, and SDK errors go to the shared alert handling.
     */
    private val ezlNfcListener = object : EzlEventListener() {
        override fun onEzlInitFinish() {
            enableReaderMode()
        }

        override fun onEzlNfcTag() {
            hasIncompleteOfCheckBalance = false
            reqEzlGetCardInfo()
        }

        override fun onEzlSdkApiError(ezlResultErrorData: EzlErrorData) {
            KonaLog.d(
                EzlNfcManager.TAG,
                "EzlNfcTagPresenter onEzlSdkApiError ezlResultMainCode : ${ezlResultErrorData.mainCode}"
                        + ", errorCode: ${ezlResultErrorData.code}"
                        + ", errorMsg : ${ezlResultErrorData.msg}"
            )
            proceedEzlSdkApiError(ezlResultErrorData)
        }
    }

    /**
     * A missing bundle or a missing key yields a fresh EzlTagData with default values.
     */
    override fun init(bundle: Bundle?) {
        hasIncompleteOfCheckBalance = false
        ezlTagData = bundle?.getSerializableCompat(
            "INTENT_EZL_TAG_DATA", EzlTagData::class.java
        ) ?: EzlTagData()
    }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("INTENT_EZL_TAG_DATA", ezlTagData)
    }

    /**
     * The listener is installed before reader mode is enabled so that a tag read immediately after
     * enabling still reaches this presenter.
     */
    override fun enableReaderMode() {
        if (!nfcListenerRegistered) {
            ezlNfcManager.setListener(ezlNfcListener)
        }

        view.showNfcProgress()
        ezlNfcManager.enableReaderMode(activity)
    }

    override fun disableReaderMode() {
        // While the activity is finishing or destroyed, the progress is left as it is, but the
        // listener, the flag and reader mode are still cleared.
        if (!(activity.isFinishing || activity.isDestroyed)) {
            view.dismissNfcProgress()
        }
        nfcListenerRegistered = false
        // The listener is cleared before reader mode is turned off, so no further tag or error
        // callbacks arrive here.
        ezlNfcManager.clearListener()
        ezlNfcManager.disableReaderMode(activity)
    }

    /**
     * This is the entry point of the tag flow: the init-finish callback, not this method, is what
     * enables reader mode.
     */
    override fun iniEzlSdk() {
        view.showNfcProgress()
        nfcListenerRegistered = true
        ezlNfcManager.setListener(ezlNfcListener)
        ezlNfcManager.initZalbeNix()
    }

    /**
     * The body runs in lifecycleScope, which dispatches to the main thread, so view calls are safe
     * even when the SDK reports from another thread.
     */
    override fun proceedEzlSdkApiError(ezlResultErrorData: EzlErrorData) {
        KonaLog.d(
            EzlNfcManager.TAG,
            "EzlNfcTagPresenter proceedEzlSdkApiError mainCode: ${ezlResultErrorData.mainCode}, code : ${ezlResultErrorData.code}"
        )
        activity.lifecycleScope.launch {
            // The when has only an else branch, so every mainCode takes the same path and only
            // code is inspected.
            when (ezlResultErrorData.mainCode) {
                else -> {
                    // For CBAPP_010403, check-balance mode only records the flag: no alert is
                    // shown and reader mode stays on. Recharge mode alerts and leads to the
                    // incomplete list. Other modes show the SDK's own title and message.
                    if (ezlResultErrorData.code == "CBAPP_010403") {
                        when (ezlTagData.pageMode) {
                            TagMode.TAG_MODE_CHECK_BALANCE -> {
                                hasIncompleteOfCheckBalance = true
                            }

                            TagMode.TAG_MODE_RECHARGE -> {
                                view.showAlert(
                                    context.getString(R.string.alert1_933_title),
                                    context.getString(R.string.alert1_933_message)
                                ) {
                                    view.startIncompleteList()
                                }
                                // Reader mode is turned off as soon as the alert is requested, so
                                // no tag is read while the alert is up. Only the confirm action
                                // decides what happens next.
                                disableReaderMode()
                            }

                            else -> {
                                view.showAlert(
                                    ezlResultErrorData.title,
                                    ezlResultErrorData.message
                                ) {
                                    // Confirming re-enables reader mode; because disableReaderMode
                                    // cleared the registration flag, the listener is installed
                                    // again.
                                    enableReaderMode()
                                }
                                disableReaderMode()
                            }
                        }
                    } else {
                        KonaLog.d(
                            EzlNfcManager.TAG,
                            "EzlNfcTagPresenter proceedEzlSdkApiError showAlert"
                        )
                        view.showAlert(ezlResultErrorData.title, ezlResultErrorData.message) {
                            enableReaderMode()
                        }
                        disableReaderMode()
                    }
                }
            }
        }
    }

    /**
     * The card read runs on IO and passes its result to updateEzlCardInfoData. The loading dialog
     * is left up on success, and a follow-up request raises it again.
     */
    override fun reqEzlGetCardInfo() {
        if (activity.isFinishing) {
            return
        }

        activity.lifecycleScope.launch {
            try {
                view.resetAmt()
                view.showLoadingDialog(true)
                val cardInfoData = withContext(Dispatchers.IO) {
                    ezlNfcManager.getCardInfo()
                }
                KonaLog.d(
                    EzlNfcManager.TAG,
                    "EzlNfcTagPresenter reqEzlGetCardInfo cardInfoData -> $cardInfoData"
                )
                updateEzlCardInfoData(cardInfoData)
            } catch (e: Throwable) {
                view.showLoadingDialog(false)
                if (e is EzlApiException) {
                    proceedEzlSdkApiError(e.ezlErrorData)
                }
            }
        }
    }

    // 모빌리티 미완료 거래 내역
    override fun getMobTrStatus() {
        if (activity.isFinishing) {
            return
        }
        // Nothing happens until a card read has stored ezlCardInfoData.
        ezlCardInfoData?.let { cardInfo ->
            activity.lifecycleScope.launch {
                try {
                    view.showLoadingDialog(true)
                    // The pair holds the start of the range in first and the end in second.
                    val startAndEndDate = getLastYearDateRange()
                    val ezlIncompleteList = withContext(Dispatchers.IO) {
                        ezlNfcManager.getMobTrStatus(
                            cardInfo.cardNum,
                            startAndEndDate.first,
                            startAndEndDate.second,
                            1,
                            1
                        )
                    }
                    KonaLog.d(
                        EzlNfcManager.TAG,
                        "EzlNfcTagPresenter getMobTrStatus ezlIncompleteList size : ${ezlIncompleteList.size}"
                    )
                    view.showLoadingDialog(false)
                    // The flag is replaced, not OR-ed: it ends up true only in check-balance mode
                    // with a non-empty list. The mode check is already known to pass here, because
                    // updateEzlCardInfoData calls this method only for modes other than recharge
                    // and incomplete.
                    hasIncompleteOfCheckBalance =
                        (ezlTagData.pageMode == TagMode.TAG_MODE_CHECK_BALANCE)
                                && ezlIncompleteList.isNotEmpty()
                } catch (e: Throwable) {
                    view.showLoadingDialog(false)
                    KonaLog.d(
                        EzlNfcManager.TAG,
                        "EzlNfcTagPresenter getMobTrStatus onFailure"
                    )
                    if (e is EzlApiException) {
                        proceedEzlSdkApiError(e.ezlErrorData)
                    }
                }
            }
        }
    }

    override fun checkIncompleteMobTr() {
        if (activity.isFinishing) {
            return
        }

        // Card info only gates this call. The card number and transaction number sent come from
        // ezlTagData, not from the card read.
        ezlCardInfoData?.let {
            activity.lifecycleScope.launch {
                try {
                    view.showLoadingDialog(true)
                    val ezlIncompleteResultData = withContext(Dispatchers.IO) {
                        ezlNfcManager.checkIncompleteMobTr(ezlTagData.cshbCrdno, ezlTagData.mobTrNo)
                    }
                    KonaLog.d(
                        EzlNfcManager.TAG,
                        "EzlNfcTagPresenter checkIncompleteMobTr ezlIncompleteResultData : $ezlIncompleteResultData"
                    )
                    view.showLoadingDialog(false)

                    // "0" shows the 930 alert, "1" shows the 931 alert, and any other value,
                    // including null, shows the 932 alert. All three lead to the incomplete list
                    // on confirm.
                    when (ezlIncompleteResultData.uncfRsltCd) {
                        "0" -> {
                            view.showAlert(
                                context.getString(R.string.alert1_930_title),
                                context.getString(R.string.alert1_930_message)
                            ) {
                                view.startIncompleteList()
                            }
                        }

                        "1" -> {
                            view.showAlert(
                                context.getString(R.string.alert1_931_title),
                                context.getString(R.string.alert1_931_message)
                            ) {
                                view.startIncompleteList()
                            }
                        }

                        else -> {
                            view.showAlert(
                                context.getString(R.string.alert1_932_title),
                                context.getString(R.string.alert1_932_message)
                            ) {
                                view.startIncompleteList()
                            }
                        }
                    }
                    // Reader mode ends for every result code, so a further tag needs the flow to
                    // be started again.
                    disableReaderMode()
                } catch (e: Throwable) {
                    view.showLoadingDialog(false)
                    KonaLog.d(
                        EzlNfcManager.TAG,
                        "EzlNfcTagPresenter getMobTrStatus onFailure"
                    )
                    if (e is EzlApiException) {
                        proceedEzlSdkApiError(e.ezlErrorData)
                    }
                }
            }
        }
    }

    /**
     * The card data is stored before updateAmt so the view reads the new balance. Every page mode
     * other than recharge and incomplete is handled as a balance check.
     */
    override fun updateEzlCardInfoData(data: EzlCardInfoData) {
        ezlCardInfoData = data
        view.updateAmt()

        when (ezlTagData.pageMode) {
            TagMode.TAG_MODE_RECHARGE -> {
                KonaLog.d(
                    EzlNfcManager.TAG,
                    "EzlNfcTagPresenter reqEzlGetCardInfo init pageMode TAG_MODE_RECHARGE"
                )
                reqEzlFeeInfo()
            }

            TagMode.TAG_MODE_INCOMPLETE -> {
                KonaLog.d(
                    EzlNfcManager.TAG,
                    "EzlNfcTagPresenter reqEzlGetCardInfo init pageMode TAG_MODE_INCOMPLETE"
                )
                checkIncompleteMobTr()
            }

            else -> {
                KonaLog.d(
                    EzlNfcManager.TAG,
                    "EzlNfcTagPresenter reqEzlGetCardInfo init pageMode TAG_MODE_CHECK_BALANCE"
                )
                getMobTrStatus()
            }
        }
    }

    override fun reqEzlFeeInfo() {
        if (activity.isFinishing) {
            return
        }
        activity.lifecycleScope.launch {
            try {
                view.showLoadingDialog(true)
                val feeInfo = withContext(Dispatchers.IO) {
                    ezlNfcManager.getPlateFeeInfo()
                }
                // The fee info is cleared first, so outside recharge mode it stays null even
                // though the request succeeded.
                ezlChargeFeeInfo = null

                if (ezlTagData.pageMode == TagMode.TAG_MODE_RECHARGE) {
                    KonaLog.d(
                        EzlNfcManager.TAG,
                        "EzlNfcTagPresenter reqEzlFeeInfo feeInfo mchtNo : ${feeInfo.mchtNo}, feeInfo.chargeFeeAmt : ${feeInfo.chargeFeeAmt}"
                    )
                    ezlChargeFeeInfo = feeInfo
                    view.updateAmt()

                    // Charging continues only if checkAbleRecharge passes. Otherwise that method
                    // has already arranged its alert.
                    if (checkAbleRecharge()) {
                        reqSetRedeemPointV2ByPayment()
                    }
                }
            } catch (e: Throwable) {
                view.showLoadingDialog(false)
                KonaLog.d(
                    EzlNfcManager.TAG,
                    "EzlNfcTagPresenter reqEzlFeeInfo onFailure"
                )
                if (e is EzlApiException) {
                    proceedEzlSdkApiError(e.ezlErrorData)
                }
            }
        }
    }

    /**
     * An empty agreement list cancels the redemption time instead of redeeming points, and both
     * outcomes go on to fetch transaction data.
     */
    override fun reqSetRedeemPointV2ByPayment() {
        view.showLoadingDialog(true)

        val observable = (if (ezlTagData.redeemPointReqData.agreementList.isEmpty()) {
            RxPointEx.getInstance().cancelRedeemTime()
        } else {
            RxPointEx.getInstance().setRedeemPointV2ByPayment(ezlTagData.redeemPointReqData)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            getEzlTxtData()
        }, { error ->
            view.showLoadingDialog(false)

            // Only a ServiceException is passed to handleNetworkError, whose retry action runs
            // this whole method again. Any other error just hides the dialog.
            if (error is ServiceException) {
                Triple(activity, error, view).handleNetworkError {
                    reqSetRedeemPointV2ByPayment()
                }
            }
        })

        compositeDisposable.add(disposable)
    }

    /**
     * Returns true only when fee info is present and the balance plus the recharge amount is at
     * most 500000. For example, a balance of 450000 plus 60000 makes 510000, which blocks the
     * charge and finishes the activity on confirm. A balance of 440000 plus 60000 makes exactly
     * 500000, which passes. A missing card balance counts as 0.
     */
    private fun checkAbleRecharge(): Boolean {
        ezlChargeFeeInfo?.let {
            val currentBalance = ezlCardInfoData?.cardBalance?.toInt() ?: 0

            // 잔액 + 충전금액이 50만원 넘는 경우, 충전 불가
            if ((currentBalance + ezlTagData.rechargeAmount) > 500000) {
                // The alert is posted as a coroutine, so this method returns false before the
                // alert is shown.
                activity.lifecycleScope.launch {
                    view.showLoadingDialog(false)

                    view.showAlert(
                        context.getString(R.string.alert1_272_title),
                        context.getString(
                            R.string.alert1_272_message,
                            500000.formatTenThousandWon()
                        )
                    ) {
                        activity.finish()
                    }
                    disableReaderMode()
                }
            } else {
                return true
            }
        } ?: run {
            // Missing fee info shows the 265 alert, and confirming it turns reader mode back on
            // for another tag.
            view.showAlert(
                context.getString(R.string.alert1_265_title),
                context.getString(R.string.alert1_265_message)
            ) {
                enableReaderMode()
            }
            disableReaderMode()
        }

        return false
    }

    override fun getEzlTxtData() {
        // The charge request is built from the configured app key and the recharge amount
        // converted to Double, with VAT fixed at 0.
        val konaPGTransactionData = KonaPGTransactionData().apply {
            merchantId = EzlConfig.EZL_APP_KEY
            totalAmount = ezlTagData.rechargeAmount.toDouble()
            this.vat = 0L
        }

        view.showLoadingDialog(true)
        val observable = RxTransactionEx.getInstance().getZalbenixTxData(
            konaPGTransactionData,
            ezlTagData.cardData.cardId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            // The emitted item is cast to String; an empty string is handled in
            // requestChargeByNFC.
            requestChargeByNFC(it as String)
        }, { error ->
            view.showLoadingDialog(false)

            if (error is ServiceException) {
                Triple(activity, error, view).handleNetworkError {
                    getEzlTxtData()
                }
            }
        })

        compositeDisposable.add(disposable)
    }

    override fun requestChargeByNFC(ezlTxtData: String) {
        if (activity.isFinishing) {
            return
        }

        // An empty result starts getEzlTxtData again, which calls back into this method. Each
        // empty result repeats the round trip until a non-empty string or an error arrives.
        if (ezlTxtData.isEmpty()) {
            getEzlTxtData()
        } else {
            // Without fee info, nothing is charged and no alert is shown.
            ezlChargeFeeInfo?.let { feeInfo ->
                activity.lifecycleScope.launch {
                    try {
                        view.showLoadingDialog(true)
                        val ezlChargeNfcData = withContext(Dispatchers.IO) {
                            ezlNfcManager.chargeNfc(
                                ezlTagData.rechargeAmount,
                                feeInfo.mchtNo,
                                feeInfo.chargeFeeAmt,
                                ezlTxtData = ezlTxtData
                            )
                        }
                        view.showLoadingDialog(false)
                        view.dismissNfcProgress()

                        KonaLog.d(
                            EzlNfcManager.TAG,
                            "EzlNfcTagPresenter requestChargeByNFC ezlChargeNfcData : $ezlChargeNfcData"
                        )
                        // Only after a successful charge are the home and wallet tabs marked for
                        // refresh and RESULT_OK set. The completion screen then receives the value
                        // in trBfBam.
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                        activity.setResult(Activity.RESULT_OK)
                        view.startEzlRechargeComplete(ezlChargeNfcData.trBfBam)
                    } catch (e: Throwable) {
                        view.showLoadingDialog(false)
                        KonaLog.d(
                            EzlNfcManager.TAG,
                            "EzlNfcTagPresenter requestChargeByNFC onFailure"
                        )
                        if (e is EzlApiException) {
                            proceedEzlSdkApiError(e.ezlErrorData)
                        }
                    }
                }
            }
        }
    }
}
