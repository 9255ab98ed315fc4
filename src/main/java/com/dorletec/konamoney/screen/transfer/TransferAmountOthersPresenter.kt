/*
 * Drives the screen for sending money or points to another person. It keeps the transfer state
 * (the TransferData, the typed amount string and the gift limit data) and fetches cards, gift
 * limits and point settings. It checks the typed amount against balance and limits, then submits
 * the transfer. init restores saved state and getInitData loads remote data into the view.
 * setInput edits the amount, and isTransferAvailable gates the send. getAcceptedRegistrationPolicy
 * opens the confirmation dialog, and sendGiftMoney or sendGiftUserPoint submit. Every Rx
 * subscription goes into one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getPayload
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.ext.isUnsetString
import com.dorletec.konamoney.ext.putPayload
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.transfer.contract.TransferAmountOthersContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.GiftMoneySendData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import service.error.ServiceException
import app.network.ApiErrorMapperLegacy
import remittance.RemittanceFlags
import app.transfer.TransferData

class TransferAmountOthersPresenter(private val view: TransferAmountOthersContract.View) : TransferAmountOthersContract.Presenter {

    /**
     * Each request below is added here so detachView can cancel whatever is still running when the
     * view goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both casts assume the view is an Activity, which is also a Context; any other implementation
     * fails with ClassCastException on first use.
     */
    private fun asActivity() = view as Activity
    private fun asContext() = view as Context

    /**
     * clear disposes the current subscriptions but keeps the container usable, so later requests
     * such as a retried getInitData can still be added.
     */
    override fun detachView() {
        disposables.clear()
    }

    /**
     * Preset amounts in won; the view passes one of these as plusAmt to setInput.
     */
    override val plusButtonList: List<Long> = listOf(50000, 100000, 200000)

    override var transferData: TransferData = TransferData()
    /**
     * Holds only the digits typed so far; an empty string counts as zero in getNumInputAmt.
     */
    override var txtInputAmt: String = ""
    override var giftMoneyUseData: GiftMoneyUseData? = null

    override fun init(argBundle: Bundle?) {
        // Uses the same key that onSaveInstanceState writes, so the transfer state survives
        // recreation; a missing bundle or payload falls back to a fresh TransferData.
        transferData = (if (argBundle == null) null else getPayload<TransferData>("TRANSFER_OTHERS_DATA"))
                        ?: TransferData()

        // Stays null without a bundle, so tooltipText returns an empty string and
        // getRemainTransferLimitAmt returns 0 until getInitData fills it in.
        giftMoneyUseData = if (argBundle == null) null else argBundle.getSerializableCompat("TRANSFER_OTHERS_LIMIT_DATA", GiftMoneyUseData::class.java)
    }

    override fun getInitData() {
        view.showLoadingDialog(true)

        // zip emits once all three sources have produced a value. When the point service is
        // disabled, Observable.just(Unit) takes the third slot so the zip still completes.
        disposables += Observable.zip(
            RxCardServiceEx.instance.getPrepaidCardDetailList(), RxGiftEx.instance.getGiftMoneyUseData(KonaDateUtil.getDateFormatToday()),
            if (EnvAccess.isPointServiceEnabled()) RxPointEx.getInstance().getSettingsOfUserPointUsage() else Observable.just(Unit),
            { cardList, giftMoneyUseData, konaCustomPointInfoData -> Triple(cardList, giftMoneyUseData, konaCustomPointInfoData) }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                transferData.refreshMyCardList(it.first as MutableList<PrepaidCardDetailInfoData>)
                // The safe cast yields null when the third value is Unit, which happens when the
                // point service is disabled.
                transferData.refreshSelectAbleDataList(it.third as? KonaCustomPointInfoData, true)

                // The default selection is picked only after both the card list and the selectable
                // list are refreshed, so it sees the new data.
                transferData.chooseDefaultSelection()
                giftMoneyUseData = it.second as GiftMoneyUseData?

                view.updateFromDataInfo(transferData)
            }, {
                // The retry callback repeats the whole combined load.
                handleNetworkError(Triple(asActivity(), ApiErrorMapperLegacy.mapThrowable(it), view)) {
                    getInitData()
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putPayload("TRANSFER_OTHERS_DATA", transferData)
        outState.putSerializable("TRANSFER_OTHERS_LIMIT_DATA", giftMoneyUseData)
    }

    /**
     * Non-numeric or empty input gives 0; the seven-character cap in setInput keeps the value well
     * inside Long.
     */
    override fun getNumInputAmt(): Long = txtInputAmt.toLongOrNull() ?: 0

    /**
     * Spendable amount of the current source. For a card it is balance minus holdingAmt, so
     * balance 120000 with 20000 held gives 100000. For a point source it is totalPoint, and it is
     * 0 with no selection or any other type.
     */
    override fun getRemainFromAmt(): Long {
        return transferData.selectedData?.let {
            when(it) {
                is PrepaidCardDetailInfoData -> {
                    it.balance - it.holdingAmt
                }

                is KonaCustomPointInfoData -> {
                    it.totalPoint
                }

                else -> 0L
            }
        } ?: 0
    }

    /**
     * Lists only the limits greater than zero. For example, once 0, day 500000 and month 2000000
     * give two parts joined by ", " inside the limit form string. If all three are zero the
     * unlimited text is used instead, and with no limit data the result is empty.
     */
    override val tooltipText: String
        get() {
            val limit = giftMoneyUseData ?: return ""
            val limitOnce = limit.limit.once
            val limitDay = limit.limit.day
            val limitMonth = limit.limit.month

            val textOnce = if (limitOnce > 0) {
                asContext().getString(R.string.remittance_send_limit_once, limitOnce.formatWonSpacedUnits())
            } else null

            val textDay = if (limitDay > 0) {
                asContext().getString(R.string.remittance_send_limit_day, limitDay.formatWonSpacedUnits())
            } else null

            val textMonth = if (limitMonth > 0) {
                asContext().getString(R.string.remittance_send_limit_month, limitMonth.formatWonSpacedUnits())
            } else null

            val sub = listOfNotNull(textOnce, textDay, textMonth).joinToString(", ")
            return if (sub.isNotEmpty()) {
                asContext().getString(R.string.transfer_amount_other_limit_form, sub)
            } else {
                asContext().getString(R.string.transfer_amount_other_limit_unlimit)
            }
        }

    /**
     * Remaining amount allowed for this send. A day or month limit of 0 counts as 1_000_000_000.
     * Example: day limit 1000000 with 300000 used leaves 700000, and month limit 0 leaves
     * 1000000000, so the minimum is 700000. A once limit of 500000 is below that and wins. A once
     * limit of 0, or one at or above the minimum, yields the minimum. A negative result from
     * overspent limits becomes 0.
     */
    override fun getRemainTransferLimitAmt(): Long {
        val limitData = giftMoneyUseData ?: return 0

        val maxOnce = limitData.limit.once
        val maxDay = limitData.limit.day
        val maxMonth = limitData.limit.month

        // 한도가 0이면 제한 없음으로 본다
        val remainDay = if (maxDay == 0L) 1_000_000_000L else maxDay - limitData.day.amount
        val remainMonth = if (maxMonth != 0L) maxMonth - limitData.period.amount else 1_000_000_000L

        val min = min(remainDay, remainMonth)
        val remainInitOnce = if (maxOnce == 0L || maxOnce >= min) min else maxOnce

        return if (remainInitOnce >= 0) remainInitOnce else 0
    }

    /**
     * With add set, a non-empty keypadText is appended as a digit, and an empty one drops the last
     * digit. Without add, isOverwriteMax replaces the amount with plusAmt; otherwise plusAmt is
     * added to the current value.
     */
    override fun setInput(add: Boolean, keypadText: String, plusAmt: Long, isOverwriteMax: Boolean) {
        val inputText = when {
            add && keypadText.isNotEmpty() -> {
                txtInputAmt + keypadText
            }

            add && txtInputAmt.isEmpty() -> {
                ""
            }

            add -> {
                txtInputAmt.dropLast(1)
            }

            isOverwriteMax -> {
                plusAmt.toString()
            }

            else -> {
                ((txtInputAmt.toLongOrNull() ?: 0) + plusAmt).toString()
            }
        }

        // Rejects results longer than seven characters and leaves the amount and view unchanged;
        // 9999999 plus 50000 gives 10049999, which has eight characters and is ignored.
        if (inputText.length > 7) {
            return
        }

        // The amount is stored and the view refreshed only when isUnsetString rejects the new
        // text.
        if (isUnsetString(inputText)) {
            return
        } else {
            txtInputAmt = inputText
        }

        view.updateInput()
    }

    /**
     * Returns without doing anything when nothing is selected. The selection is cast to
     * PrepaidCardDetailInfoData, so this path needs a card to be selected.
     */
    override fun sendGiftMoney() {
        val data = transferData.selectedData ?: return

        disposables += RxGiftEx.instance.sendGiftMoney(GiftMoneySendData().apply {
            // Prefers the contact name and falls back to realName; sendGiftUserPoint checks them
            // in the opposite order.
            receiverName = if (transferData.toContactData.name.isNotEmpty()) transferData.toContactData.name else transferData.toContactData.realName
            receiverPhone = transferData.toContactData.phoneNumber
        }, getNumInputAmt(), data as PrepaidCardDetailInfoData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the home and wallet tabs are marked for refresh. The success screen
                // opens with the amount still held in txtInputAmt, and this screen finishes.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.showLoadingDialog(false)
                ActivityUtil.startTransferSuccessOthers(asActivity(), transferData.copyWithSelectedData(), getNumInputAmt())
                asActivity().finish()
            }, {
                view.showLoadingDialog(false)

                // Errors that are not ServiceException only hide the loading dialog.
                if (it is ServiceException) {
                    // Maintenance errors are handled first; return@subscribe then leaves the error
                    // handler so no second alert appears.
                    if ( KonaNetworkUtil.handleMaintenanceError(asActivity(), it.errorCode, it.errorMessage)) {
                        return@subscribe
                    }

                    when(it.errorCode) {
                        "30_1002"-> {
                            // Choosing the positive button sends the same request again.
                            view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    sendGiftMoney()
                                }

                                override fun onNegative() {
                                    // nothing
                                }
                            })
                        }
                        RemittanceFlags.ERROR_CODE_ALERT1_316 -> {
                            val title = asContext().getString(R.string.alert1_316_title)
                            val message = asContext().getString(R.string.alert1_316_message)
                            view.showAlert(title, message)
                        }
                        "52_1000_502",
                        "52_1000_503" -> {
                            // After these alerts getInitData reloads cards and limits, so the
                            // screen reflects the server's current state.
                            view.showErrorAlert(it.errorCode, it.errorMessage) {
                                getInitData()
                            }
                        }
                        "52_1000_505" -> {
                            val title = asContext().getString(R.string.alert1_21_title)
                            val message = asContext().getString(R.string.alert1_21_message)
                            view.showAlert(title, message)
                        }
                        else -> {
                            view.showErrorAlert(it.errorCode, it.errorMessage)
                        }
                    }
                }
            })
    }

    /**
     * Unlike sendGiftMoney, there is no check for a selection here. The receiver name prefers
     * realName and falls back to name.
     */
    override fun sendGiftUserPoint() {
        val receiverName = if (transferData.toContactData.realName.isNotEmpty()) transferData.toContactData.realName else transferData.toContactData.name

        disposables += RxGiftEx.instance.sendGiftUserPoint(receiverName, transferData.toContactData.phoneNumber, getNumInputAmt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                view.showLoadingDialog(false)
                ActivityUtil.startTransferSuccessOthers(asActivity(), transferData.copyWithSelectedData(), getNumInputAmt())
                asActivity().finish()
            }, {
                view.showLoadingDialog(false)

                if (it is ServiceException) {
                    // Specific alerts are shown only when the error is not a maintenance error.
                    if (!KonaNetworkUtil.handleMaintenanceError(asActivity(), it.errorCode, it.errorMessage)) {
                        when(it.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        sendGiftUserPoint()
                                    }

                                    override fun onNegative() {
                                        // nothing
                                    }
                                })
                            }
                            "52_1000_103",
                            "52_1000_110" -> {
                                view.showErrorAlert(it.errorCode, it.errorMessage) {
                                    getInitData()
                                }
                            }
                            else -> {
                                view.showErrorAlert(it.errorCode, it.errorMessage)
                            }
                        }
                    }

                    // Runs for every ServiceException, after the branch above and also when
                    // maintenance handling took place. Its retry callback sends the points again.
                    handleNetworkError(Triple(asActivity(), it, view)) {
                        sendGiftUserPoint()
                    }
                }
            })
    }

    override fun updateTermsAndConditions(policyDataList: List<PolicyData>) {
        view.showLoadingDialog(true)
        // The list is copied into a new ArrayList for the call. On success the password check
        // opens with request code 1092.
        disposables += RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList<PolicyData>(policyDataList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showLoadingDialog(false)
                ActivityUtil.openCheckPassword(asActivity(), 1092)
            }, {
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    // Only ServiceException errors reach the retry handler, which resubmits the
                    // same policy list.
                    handleNetworkError(Triple(asActivity(), it, view)) {
                        updateTermsAndConditions(policyDataList)
                    }
                }
            })
    }

    /**
     * Fetches the policies already accepted for the TRANSFER_OTHERS position. The result goes to
     * the confirmation dialog together with the current transfer data and amount.
     */
    override fun getAcceptedRegistrationPolicy() {
        view.showLoadingDialog(true)
        disposables += RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData().apply {
            viewPositionType = ServiceCodeType.TRANSFER_OTHERS.type
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.showTransferConfirmOhtersDialog(transferData, getNumInputAmt(), it)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(asActivity(), it, view)) {
                        getAcceptedRegistrationPolicy()
                    }
                }
            })
    }

    /**
     * Needs a name or real name, a phone number and a positive amount. After that, the balance
     * must be above zero and cover the amount, and the remaining limit must be above zero and
     * cover the amount. Example: balance 100000, limit 500000 and amount 150000 fail the balance
     * check.
     */
    override fun isTransferAvailable(): Boolean {
        val data = transferData.toContactData
        if (data.name.isNotEmpty() || data.realName.isNotEmpty()) {
            if (data.phoneNumber.isNotEmpty()) {
                if (getNumInputAmt() > 0) {
                    // 보유잔액 없음
                    if (getRemainFromAmt() <= 0) {
                        return false
                    }

                    // 보유잔액보다 송금액이 큰 경우
                    if (getRemainFromAmt() < getNumInputAmt()) {
                        return false
                    }

                    // 송금한도
                    if (getRemainTransferLimitAmt() <= 0) {
                        return false
                    }

                    // 송금한도보다 송금액이 큰 경우
                    if (getRemainTransferLimitAmt() < getNumInputAmt()) {
                        return false
                    }

                    return true
                }
            }
        }

        // Reached when a contact field is missing or the amount is zero.
        return false
    }
}
