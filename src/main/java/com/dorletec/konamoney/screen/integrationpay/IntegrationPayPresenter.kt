/*
 * Keeps the pay screen's state and drives its view. `init` restores the card, flags and selected
 * tab from a saved Bundle. `initUIData` then derives the pay type list and notice flags from the
 * card, builds the tabs, and draws the card info. If the card's first cnvg entry has a non-empty
 * aspId, drawing waits for a CDD lookup that runs on the io scheduler and reports on the main
 * thread. `onSaveInstanceState` writes the same keys `init` reads, and `detachView` cancels a
 * pending lookup.
 */
package com.dorletec.konamoney.screen.integrationpay

import android.os.Bundle
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.paymentMethods
import com.dorletec.konamoney.ext.serializableOf
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.isRejectReasonOther
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class IntegrationPayPresenter(private val view: IntegrationPayContract.View) : IntegrationPayContract.Presenter {
    override var defaultStatusbarHeight = 0
    override var isBasicCard = false
    override var isShowAutoRechargeNotice = false
    override var isShowBarcodeAmt = false
    override var isCheckPwd = false
    override var isCnvgAmlReject = false

    override var currentTab = PayType.PAY_NONE
    override var integrationPayTypeList = listOf<PayType>()
    override lateinit var cardData: PrepaidCardDetailInfoData

    /**
     * Adds the status bar height, a fixed 56dp and, only with two or more pay types, another 60dp;
     * with one type or none the extra part is 0, so e.g. a single type gives status bar + 56dp.
     */
    override val defaultTopSpaceHeight: Int
        get() {
            val size = if (integrationPayTypeList.isNullOrEmpty() || integrationPayTypeList.size == 1) {
                0
            } else {
                dpToPxInt(60)
            }

            return defaultStatusbarHeight + dpToPxInt(56) + size
        }
    override fun init(savedInstanceState: Bundle?) {
        // With a null Bundle or a missing key each value falls back to its default, so cardData is
        // always assigned once init has run.
        cardData = savedInstanceState?.serializableOf("prepaidcard_data", PrepaidCardDetailInfoData::class.java) ?: PrepaidCardDetailInfoData()
        isBasicCard = savedInstanceState?.getBoolean("intent_isbasiccard", false) ?: false
        isCheckPwd = savedInstanceState?.getBoolean("intent_check_pwd", false) ?: false
        currentTab = savedInstanceState?.serializableOf("intent_pay_type", PayType::class.java) ?: PayType.PAY_NONE
    }

    override fun initUIData() {
        integrationPayTypeList = cardData.paymentMethods()
        isShowAutoRechargeNotice = cardData.isAutoRechargeBeforePayment
        // True when at least one point entry has customStatus N and a remaining balance above
        // zero.
        isShowBarcodeAmt = WalletDisplayCardData(cardData).pointInfoList.find { val point = it.customStatus == YnStatus.N && it.remainingPoint > 0; point } != null

        view.initTab()

        // The elvis branch runs only when there is no first cnvg entry or its aspId is null or
        // empty; otherwise `let` yields non-null Unit and updateCardInfo waits for the CDD
        // callback.
        cardData.cnvgCardInfoList?.firstOrNull()?.aspId?.takeIf { !it.isNullOrEmpty() }?.let { checkCnvgAmlResult(it) } ?: view.updateCardInfo()
    }

    override fun updateTab(tab: PayType) {
        // Ignores the none tab and re-selection of the current tab, so the three view refreshes
        // run only on a real change.
        if (tab == PayType.PAY_NONE || currentTab == tab) return

        currentTab = tab
        view.updateTabUI(currentTab)
        view.updateTabContents(currentTab)
        view.updateCardInfoVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("prepaidcard_data", cardData)
        outState.putBoolean("intent_isbasiccard", isBasicCard)
        // Stores true rather than the current flag, so a restored screen always starts with
        // isCheckPwd set.
        outState.putBoolean("intent_check_pwd", true)
        outState.putSerializable("intent_pay_type", currentTab)
    }

    override fun checkCnvgAmlResult(cnvgAspId: String) {
        disposables.add(RxAccountEx.getInstance().getCddResult(cnvgAspId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a REJECT status whose reason passes isRejectReasonOther counts; any
                    // other result leaves the flag false.
                    isCnvgAmlReject = it.amlStatusEnum == AmlStatus.REJECT && it.isRejectReasonOther()
                    view.updateCardInfo()
                    view.updateCnvgAmlReject(isCnvgAmlReject)
                },
                {
                    // On failure the card info is still drawn, without the reject notice.
                    view.updateCardInfo()
                }
            )
        )
    }

    private val disposables = CompositeDisposable()
    override fun detachView() {
        // Unlike dispose, clear leaves the container usable, and it stops a pending CDD request
        // from calling back into the view.
        disposables.clear()
    }
}
