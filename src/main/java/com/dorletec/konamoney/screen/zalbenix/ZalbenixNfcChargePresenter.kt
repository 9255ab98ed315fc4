/*
 * Drives a charge screen that pays over NFC. initData loads the merchant's usable cards and all of
 * the user's cards together, then fills cardList, cardCount and selectedCard. doChangeCard,
 * doRecharge and loadSelectedCardData read that shared state, so they only act on real cards after
 * initData has succeeded. hasMsdn stays false until checkExistMsdn runs, which blocks doRecharge.
 * The view is cast to Activity and Context, and network subscriptions go into compositeDisposable,
 * which detachView clears.
 */
package com.dorletec.konamoney.screen.zalbenix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.formatWonKoreanUnits
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.zalbenix.contract.ZalbenixNfcChargeContract
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixConfig
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.NFCUtil
import com.dorletec.konamoney.util.card.MerchantAvailableCardDataManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class ZalbenixNfcChargePresenter(private val view: ZalbenixNfcChargeContract.View) : ZalbenixNfcChargeContract.Presenter {
    /**
     * Only checkExistMsdn writes this; until it runs, doRecharge stops at the phone-number alert.
     */
    private var hasMsdn = false
    /**
     * Counts every non-BASIC card from getCardInfo, not only those in cardList; doChangeCard uses
     * it to pick between two alerts.
     */
    private var cardCount: Int = 0
    /**
     * Holds the merchant-usable, non-BASIC cards in the order returned by prioritizeMerchantCards.
     */
    private var cardList: List<MerchantAvailableCardData> = arrayListOf()
    /**
     * An empty instance with a null or empty par means no card is chosen; initData resets to this
     * before choosing.
     */
    private var selectedCard: MerchantAvailableCardData = MerchantAvailableCardData()

    /**
     * clear() in detachView disposes the current subscriptions but leaves the container usable for
     * later requests.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Throws ClassCastException if the view is not an Activity; getContext has the same
     * requirement.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    private fun getContext(): Context {
        return view as Context
    }

    @Suppress("MissingPermission")
    override fun checkExistMsdn() {
        val telManager = getActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var msdn: String?
        msdn = try {
            telManager.line1Number
        } catch (e: Exception) {
            KonaLog.e(e, "ZalbenixNfcCharge")
            null
        }
        // A null or an empty string both count as having no phone number.
        hasMsdn = if (msdn == null || msdn.isEmpty()) {
            false
        } else {
            true
        }
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * The checks run in order: no cards, then the case where the only listed card is the one
     * already selected, then a search for another active card.
     */
    override fun doChangeCard() {
        if (cardList.isEmpty()) {
            val title = getContext().getString(R.string.alert1_531_title)
            val message = getContext().getString(R.string.alert1_531_message)
            view.showAlert(title, message)
            return
        }
        // Example: cardList holds one card, the one selected. If cardCount is 1, the user has only
        // that card and gets alert 202. If cardCount is 3, other non-BASIC cards exist but none is
        // listed, and alert 170 is shown.
        if (cardList.size == 1 && cardList[0].par == selectedCard.par) {
            if (cardCount == 1) {
                val title = getContext().getString(R.string.alert1_202_title)
                val message = getContext().getString(R.string.alert1_202_message)
                view.showAlert(title, message)
            } else {
                val title = getContext().getString(R.string.alert1_170_title)
                val message = getContext().getString(R.string.alert1_170_message)
                view.showAlert(title, message)
            }
            return
        }
        // Opens the change screen at the first ACTIVE card other than the selected one; if no card
        // qualifies, the method falls through to alert 170.
        for (data in cardList) {
            if ((data.displayCardStatus == CardStatus.ACTIVE) && (data.par != selectedCard.par)) {
                ActivityUtil.openZalbenixChangeCard(getActivity())
                return
            }
        }
        val title = getContext().getString(R.string.alert1_170_title)
        val message = getContext().getString(R.string.alert1_170_message)
        view.showAlert(title, message)
    }

    /**
     * Validation stops at the first failure. The three amount checks apply only when a card with a
     * non-empty par is selected. With no card, cardList and selection are checked first and the
     * amount is not range-checked.
     */
    override fun doRecharge(reAmount: Int) {
        selectedCard.par?.let {
            if (it.isNotEmpty() && reAmount <= 0) {
                val title = getContext().getString(R.string.alert1_164_title)
                val message = getContext().getString(R.string.alert1_164_message)
                view.showAlert(title, message)
                return
            }
        }

        selectedCard.par?.let {
            // Example: 600000 exceeds the fixed 500000 limit and shows alert 260, with the limit
            // formatted in man units.
            if (it.isNotEmpty() && reAmount > 500000) {
                val title = getContext().getString(R.string.alert1_260_title)
                val message = getContext().getString(R.string.alert1_260_message, MoneyDateFormatter.formatWonManUnit(500000.0))
                view.showAlert(title, message)
                return
            }
        }

        selectedCard.par?.let {
            // Amounts below ZalbenixConfig.maxAmount are rejected here with alert 286.
            if (it.isNotEmpty() && reAmount < ZalbenixConfig.maxAmount) {
                val title = getContext().getString(R.string.alert1_286_title)
                val message = getContext().getString(R.string.alert1_286_message, ZalbenixConfig.maxAmount.formatWonKoreanUnits())
                view.showAlert(title, message)
                return
            }
        }

        if (cardList.isEmpty()) {
            val title = getContext().getString(R.string.alert1_287_title)
            val message = getContext().getString(R.string.alert1_287_message)
            view.showAlert(title, message)
            return
        }

        if (selectedCard.par.isNullOrEmpty()) {
            val title = getContext().getString(R.string.alert1_288_title)
            val message = getContext().getString(R.string.alert1_288_message)
            view.showAlert(title, message)
            return
        }

        // Example: 10500 % 1000 = 500, so the amount is rejected; 10000 passes.
        if (reAmount % 1000 != 0) {
            val title = getContext().getString(R.string.alert1_290_title)
            val message = getContext().getString(R.string.alert1_290_message)
            view.showAlert(title, message)
            return
        }

        if (!hasMsdn) {
            val title = getContext().getString(R.string.alert1_317_title)
            val message = getContext().getString(R.string.alert1_317_message)
            view.showAlert(title, message)
            return
        }

        // On the positive button the user is sent to the system NFC settings; after that the user
        // must press recharge again.
        if (!NFCUtil.getInstance().isNfcEnabled()) {
            val title = getContext().getString(R.string.alert2_63_title)
            val message = getContext().getString(R.string.alert2_63_message)
            view.showAlert(title, message, object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    val activity = getActivity()
                    val intent = Intent("android.settings.NFC_SETTINGS")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                }

                override fun onNegative() {}
            })
            return
        }

        // Once every check passes, the password screen is opened with request code 7002.
        ActivityUtil.openCheckPassword(getActivity(), 7002)
    }

    override fun getCardData(): MerchantAvailableCardData {
        return selectedCard
    }

    /**
     * Both requests are zipped, so the subscriber runs only once both lists have arrived. BASIC
     * cards are removed from each list before use.
     */
    override fun initData(par: String) {
        val requestData = RPGPurchaseData()
        requestData.merchantId = ZalbenixConfig.merchantId
        requestData.merchantType = MerchantType.MC

        view.showLoadingDialog(true)
        val observable = RxCardServiceEx.getInstance()
            .getMerchantAvailableCards(requestData).zipWith(
                RxCardServiceEx.getInstance().getCardInfo(
                    GetCardInfoReqData()
                        .apply {
                            this.cardType = InquiryCardType.ALL
                        }
                ),
                { t1: List<MerchantAvailableCardData>, t2: List<PrepaidCardDetailInfoData> -> Pair(t1, t2) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                cardCount = it.second.filterNot { card -> card.prepaidType == PrepaidServiceType.BASIC }.size
                cardList = MerchantAvailableCardDataManager.getInstance().prioritizeMerchantCards(it.first.filterNot { card -> card.prepaidType == PrepaidServiceType.BASIC }.toMutableList())
                selectedCard = MerchantAvailableCardData()
                if (cardList.isNotEmpty()) {
                    // If par is given but matches no card, selectedCard stays empty while the list
                    // is still shown.
                    if (par.isNotEmpty()) {
                        cardList.firstOrNull { data -> data.par == par }?.let { data -> selectedCard = data }
                    } else {
                        selectedCard = cardList[0]
                    }
                }
                view.updateContentView(selectedCard, cardList.size)
            }, {
                // only service errors go to the shared handler, which is given a way to run the request again
                if (it is ServiceException) {
                    // The retry calls initData again with the same par, which adds a new
                    // subscription.
                    Triple(getActivity(), it, view).handleNetworkError {
                        initData(par)
                    }
                }
            })

        compositeDisposable.add(observable)
    }

    /**
     * A par that matches nothing leaves the selection unchanged and does not update the view.
     */
    override fun loadSelectedCardData(par: String) {
        cardList.filter {
            it.par == par
        }.run {
            if (isNotEmpty()) {
                selectedCard = first()
                view.updateContentView(selectedCard, cardList.size)
            }
        }
    }

    override fun maskingCardNumber() {
        view.displayCardNumber(false, KonaCardUtil.getMaskedToken(selectedCard))
    }

    /**
     * Forwards the amount and selected card without repeating doRecharge's checks.
     */
    override fun rechargeZalbenix(reAmount: Int) {
        ActivityUtil.openZalbenixCheckBalanceCharge(getActivity(), reAmount, selectedCard)
    }

    override fun unmaskingCardNumber() {
        // Without a token the stored cardNumber is formatted right away; otherwise the real token
        // is fetched from the network first.
        if (KonaCardUtil.hasTalvaRixToken(selectedCard).not()) {
            view.displayCardNumber(true, KonaCardUtil.formatCardNumber(selectedCard.cardNumber))
        } else {
            view.showLoadingDialog(true)
            val observable = RxTalvaRixEx.getInstance()
                .getRealTalvaRixToken(selectedCard.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    view.displayCardNumber(true, KonaCardUtil.formatCardNumber(it.talvaRixToken))
                }, {
                    if (it is ServiceException) {
                        Triple(getActivity(), it, view).handleNetworkError {
                            // The retry restarts the whole unmask flow, including the token check.
                            unmaskingCardNumber()
                        }
                    }
                })

            compositeDisposable.add(observable)
        }
    }
}
