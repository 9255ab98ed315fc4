/*
 * Moves the points and balance of one of the user's cards into another. init reads both cards from
 * the bundle, fetches both again by par, and then verifies the total so the view can show its
 * first state. User actions call one of three settle methods, and each one builds a CollectReqData
 * and runs it through the shared collect helper. The fromCard and toCard fields are shared by all
 * methods and are replaced by each fetch. Every subscription goes into disposables until
 * detachView.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.ext.bundleValue
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.transfer.contract.TransferAmountSelfCashContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.CollectReqData
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Settles the points and the balance of one of the user's cards (switch_from_card) into another
 * of the user's cards (switch_to_card), the extras ActivityUtil passes to the screen.
 */
class TransferAmountSelfCashPresenter(private val view: TransferAmountSelfCashContract.View) :
    TransferAmountSelfCashContract.Presenter {

    /**
     * Holds every request this presenter starts; detachView clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * lateinit: if init finds no card under its key, the first read of the field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fromCard: PrepaidCardDetailInfoData
    private lateinit var toCard: PrepaidCardDetailInfoData

    /**
     * The view must be an Activity, or this cast throws a ClassCastException.
     */
    private fun asActivity() = view as Activity

    override fun getFromCardInfo(): PrepaidCardDetailInfoData = fromCard

    override fun getToCardInfo(): PrepaidCardDetailInfoData = toCard

    override fun init(savedInstanceState: Bundle?) {
        savedInstanceState?.bundleValue("switch_from_card", PrepaidCardDetailInfoData::class.java)?.let { fromCard = it }
        savedInstanceState?.bundleValue("switch_to_card", PrepaidCardDetailInfoData::class.java)?.let { toCard = it }
        // Passes only the source card; the one-argument overload reads the target from the toCard
        // field.
        getPrepaidCardPar(fromCard)
    }

    override fun getPrepaidCardPar(fromCard: PrepaidCardDetailInfoData) {
        // The parameter fromCard hides the field here, while toCard is the field. A null ownerKa
        // on the fresh source card is sent as an empty string.
        getPrepaidCardPar(fromCard.par, toCard.par) {
            verifyTotalAmountToCard(it.first, it.second, it.first.ownerKa ?: "")
        }
    }

    override fun getPrepaidCardPar(
        fromCardPar: String,
        toCardPar: String,
        func: (data: Pair<PrepaidCardDetailInfoData, PrepaidCardDetailInfoData>) -> Unit
    ) {
        // doOnEach hides the dialog on any event, so an error also closes it.
        view.showLoadingDialog(true)
        // Both cards are read again so the settlement is checked against their current state.
        val disposable = RxCardServiceEx.getInstance().getPrepaidCardByPar(fromCardPar)
            .zipWith(RxCardServiceEx.getInstance().getPrepaidCardByPar(toCardPar)) { t1, t2 -> Pair(t1, t2) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The fields are replaced before func runs, so later settle calls build their
                // requests from the fresh data.
                fromCard = it.first
                toCard = it.second
                func(it)
            }, { e ->
                if (e is ServiceException) {
                    // Only a ServiceException is handled; its retry block repeats the call with
                    // the same pars and callback.
                    handleNetworkError(Triple(asActivity(), e, view)) {
                        getPrepaidCardPar(fromCardPar, toCardPar, func)
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun verifyTotalAmountToCard(fromCard: PrepaidCardDetailInfoData, toCard: PrepaidCardDetailInfoData, ownerKa: String) {
        view.showLoadingDialog(true)
        // For example, an expired source card with an active target card gives srcActiveOnly
        // false.
        val reqData = CollectReqData().apply {
            fromCardNumber = fromCard.cardNumber
            toCardNumber = toCard.cardNumber
            // Only a pair with no expired card collects from active sources alone.
            srcActiveOnly = !(fromCard.cardStatus == CardStatus.EXPIRED || toCard.cardStatus == CardStatus.EXPIRED)
            this.ownerKa = ownerKa
        }
        val disposable = RxCardServiceEx.getInstance().verifyTotalAmount(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The verified totals set up the screen's first state.
                view.setInitView(it)
            }, { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(asActivity(), e, view)) {
                        verifyTotalAmountToCard(fromCard, toCard, ownerKa)
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun collectBalanceToCard() {
        // A balance-only request sends no srcActiveOnly and no policy list. ownerKa is set only
        // when the card has one, so otherwise the request keeps its default.
        val reqData = CollectReqData().apply {
            fromCardNumber = fromCard.cardNumber
            toCardNumber = toCard.cardNumber
            fromCard.ownerKa?.let { ownerKa = it }
        }
        // The retry rebuilds the request from the fields as they are at retry time.
        collect(RxCardServiceEx.getInstance().collectBalance(reqData)) { collectBalanceToCard() }
    }

    override fun collectPointToCard(policyIdList: List<String>) {
        // A points-only request sends the selected policy ids but no ownerKa.
        val reqData = CollectReqData().apply {
            fromCardNumber = fromCard.cardNumber
            toCardNumber = toCard.cardNumber
            this.policyIdList = policyIdList
        }
        collect(RxCardServiceEx.getInstance().collectPoint(reqData)) { collectPointToCard(policyIdList) }
    }

    override fun collectTotalAmountToCardV2(policyIdList: List<String>) {
        val reqData = CollectReqData().apply {
            fromCardNumber = fromCard.cardNumber
            fromCardId = fromCard.cardId
            toCardNumber = toCard.cardNumber
            // The same expiry rule as in verifyTotalAmountToCard.
            srcActiveOnly = !(fromCard.cardStatus == CardStatus.EXPIRED || toCard.cardStatus == CardStatus.EXPIRED)
            fromCard.ownerKa?.let { ownerKa = it }
            this.policyIdList = policyIdList
            // The whole balance of the source card is settled together with the selected points.
            collectAmount = fromCard.balance
        }
        collect(RxCardServiceEx.getInstance().collectTotalAmountV2(reqData)) { collectTotalAmountToCardV2(policyIdList) }
    }

    /**
     * Runs one settlement request; on success home and wallet are marked for reload and the
     * completion screen opens with the result, on a service error the request can be retried.
     */
    private fun collect(request: Observable<CollectResultInfoData>, retry: () -> Unit) {
        view.showLoadingDialog(true)
        val disposable = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ result ->
                FirebaseAnalyticsUtil.logEvent("move_money", "content_type", "option")
                // Marks home and wallet as updated after any successful settlement, so their data
                // is refreshed.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                // Settled total: the moved balance plus the points that were moved with it.
                var totalAmount = result.balance?.amount ?: 0L
                // For example, a balance of 5000 with positive point entries of 300 and 200 gives
                // 5500. A missing balance starts the sum at 0, and a missing point list adds
                // nothing.
                result.point?.positiveList?.forEach { totalAmount += it.point }
                // The target card passed on is the one from the latest fetch.
                ActivityUtil.startTransferSuccessSelf(asActivity(), result, toCard, totalAmount.toDouble())
            }, { e ->
                if (e is ServiceException) {
                    handleNetworkError(Triple(asActivity(), e, view)) { retry() }
                }
            })
        disposables.add(disposable)
    }

    override fun detachView() {
        // clear, unlike dispose, leaves the container usable, so requests made after this still
        // get tracked.
        disposables.clear()
    }
}
