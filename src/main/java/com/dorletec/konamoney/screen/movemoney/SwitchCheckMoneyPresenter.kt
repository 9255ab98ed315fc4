/*
 * Drives a screen that moves money and points between two prepaid cards: it loads both cards, asks
 * the card service to verify or carry out a transfer, and passes each result to the view. Each
 * public method shows a loading dialog, builds a CollectReqData request, runs an Rx chain that
 * hides the dialog on any signal, and adds the subscription to a shared CompositeDisposable that
 * detachView clears. On a ServiceException most methods hand off to handleNetworkError with a
 * callback that calls the same method again with the same arguments, so a retry repeats the whole
 * flow. The view also serves as the Activity used for strings and error handling.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.movemoney.contract.SwitchCheckMoneyContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.CollectReqData
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is nullable and every call on it goes through a safe call, so a null view just skips UI
 * updates.
 */
class SwitchCheckMoneyPresenter(
  private var view: SwitchCheckMoneyContract.View?
) : SwitchCheckMoneyContract.Presenter {

  /**
   * This is an unchecked cast: the view implementation must itself be an Activity, and a null or
   * non-Activity view makes this throw.
   */
  private fun requireActivity() = view as Activity

  /**
   * Holds every subscription started here so that detachView can cancel all pending requests at
   * once; lazy, so it is only created on first use.
   */
  private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

  override fun getPrepaidCardPar(
    fromCardPar: String,
    toCardPar: String,
    func: (data: Pair<PrepaidCardDetailInfoData, PrepaidCardDetailInfoData>) -> Unit
  ) {
    view?.showLoadingDialog(true)

    // zipWith pairs the first emission of each lookup, so func receives (from card, to card) in
    // argument order; this chain sets no schedulers of its own.
    val disposable = RxCardServiceEx.getInstance().getPrepaidCardByPar(fromCardPar)
      .zipWith(RxCardServiceEx.getInstance().getPrepaidCardByPar(toCardPar)) { t1, t2 ->
        Pair(t1, t2)
      }
      .doOnEach { view?.showLoadingDialog(false) }
      .subscribe({
        func(it)
      }, { e ->
        if (e is ServiceException) {
          // Retries the same request when the error handler asks for it
          handleNetworkError(Triple(requireActivity(), e, view)) {
            // The retry repeats both lookups and shows the loading dialog again.
            getPrepaidCardPar(fromCardPar, toCardPar, func)
          }
        }
      })
    compositeDisposable.add(disposable)
  }

  override fun verifyTotalAmountToCard(
    fromCard: PrepaidCardDetailInfoData,
    toCard: PrepaidCardDetailInfoData,
    ownerKa: String
  ) {
    view?.showLoadingDialog(true)

    val moveF = CollectReqData().apply {
      fromCardNumber = fromCard.cardNumber
      toCardNumber = toCard.cardNumber
      // False when either card is EXPIRED and true otherwise; for example, an ACTIVE source with
      // an EXPIRED target gives false.
      srcActiveOnly = !(fromCard.cardStatus == CardStatus.EXPIRED || toCard.cardStatus == CardStatus.EXPIRED)
      this.ownerKa = ownerKa
    }

    // doOnEach fires on next, error and complete, so the dialog is hidden however the request
    // ends.
    val disposable = RxCardServiceEx.getInstance().verifyTotalAmount(moveF)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view?.showLoadingDialog(false) }
      .subscribe(
        {
          // Logged only after a successful verification, before the view gets the amounts.
          FirebaseAnalyticsUtil.logEvent("move_money", "content_type", "option")
          view?.setSwitchPriceInfo(it)
        },
        { e ->
          if (e is ServiceException) {
            handleNetworkError(Triple(requireActivity(), e, view)) {
              verifyTotalAmountToCard(fromCard, toCard, ownerKa)
            }
          }
        }
      )
    compositeDisposable.add(disposable)
  }

  override fun collectBalanceToCard(
    fromCard: PrepaidCardDetailInfoData,
    toCard: PrepaidCardDetailInfoData,
    ownerKa: String
  ) {
    val switchData = CollectReqData()
    switchData.fromCardNumber = fromCard.cardNumber
    switchData.toCardNumber = toCard.cardNumber
    // ownerKa is declared as a non-null String, so this always copies it onto the request.
    ownerKa?.let { switchData.ownerKa = it }

    view?.showLoadingDialog(true)
    val disposable = RxCardServiceEx.getInstance().collectBalance(switchData)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view?.showLoadingDialog(false) }
      .subscribe(
        {
          // Marks the home and wallet tabs for update before the view is told, because balances
          // have changed.
          MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
          view?.switchFinish(it)
        },
        { e ->
          if (e is ServiceException) {
            handleNetworkError(Triple(requireActivity(), e, view)) {
              collectBalanceToCard(fromCard, toCard, ownerKa)
            }
          }
        }
      )
    compositeDisposable.add(disposable)
  }

  override fun collectPointToCard(
    fromCard: PrepaidCardDetailInfoData,
    toCard: PrepaidCardDetailInfoData,
    policyIdList: List<String>
  ) {
    val switchData = CollectReqData()
    switchData.fromCardNumber = fromCard.cardNumber
    switchData.toCardNumber = toCard.cardNumber
    // Only the listed policy ids are sent; an empty list is passed through unchanged.
    switchData.policyIdList = policyIdList

    view?.showLoadingDialog(true)

    val disposable = RxCardServiceEx.getInstance().collectPoint(switchData)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view?.showLoadingDialog(false) }
      .subscribe(
        {
          MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
          view?.switchFinish(it)
        },
        { e ->
          if (e is ServiceException) {
            handleNetworkError(Triple(requireActivity(), e, view)) {
              collectPointToCard(fromCard, toCard, policyIdList)
            }
          }
        }
      )
    compositeDisposable.add(disposable)
  }

  override fun collectTotalAmountToCard(
    fromCard: PrepaidCardDetailInfoData,
    toCard: PrepaidCardDetailInfoData,
    availableCardBalance: Double
  ) {
    view?.showLoadingDialog(true)
    // Takes the card objects and the available balance directly instead of a CollectReqData
    // request.
    val disposable = RxCardServiceEx.getInstance().collectTotalAmount(fromCard, toCard, availableCardBalance)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view?.showLoadingDialog(false) }
      .subscribe(
        {
          // A false isResult is not treated as an error: an alert is shown instead, and its
          // callback asks the view to refresh its data.
          if (it.isResult) {
            view?.switchFinish(it)
          } else {
            view?.showAlert(
              requireActivity().getString(R.string.alert1_509_title),
              requireActivity().getString(R.string.alert1_509_message)
            ) { view?.refreshData() }
          }
        },
        { e ->
          if (e is ServiceException) {
            handleNetworkError(Triple(requireActivity(), e, view)) {
              collectTotalAmountToCard(fromCard, toCard, availableCardBalance)
            }
          }
        }
      )
    compositeDisposable.add(disposable)
  }

  override fun collectTotalAmountToCardV2(
    fromCard: PrepaidCardDetailInfoData,
    toCard: PrepaidCardDetailInfoData,
    ownerKa: String,
    policyIdList: List<String>
  ) {
    // Only an ACTIVE source card uses the single V2 call; any other status, such as EXPIRED, takes
    // the split path below.
    if (fromCard.cardStatus == CardStatus.ACTIVE) {
      val switchData = CollectReqData()
      switchData.fromCardNumber = fromCard.cardNumber
      switchData.fromCardId = fromCard.cardId
      switchData.toCardNumber = toCard.cardNumber
      // Inside this branch fromCard is ACTIVE, so in practice this depends only on whether toCard
      // is EXPIRED.
      switchData.srcActiveOnly =
        !(fromCard.cardStatus == CardStatus.EXPIRED || toCard.cardStatus == CardStatus.EXPIRED)
      ownerKa?.let { switchData.ownerKa = it }
      switchData.policyIdList = policyIdList
      // Requests the source card's whole current balance.
      switchData.collectAmount = fromCard.balance

      view?.showLoadingDialog(true)
      val disposable = RxCardServiceEx.getInstance().collectTotalAmountV2(switchData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach { view?.showLoadingDialog(false) }
        .subscribe(
          {
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            view?.switchFinish(it)
          },
          { e ->
            if (e is ServiceException) {
              handleNetworkError(Triple(requireActivity(), e, view)) {
                collectTotalAmountToCardV2(fromCard, toCard, ownerKa, policyIdList)
              }
            }
          }
        )
      compositeDisposable.add(disposable)
    } else {
      // Inactive source card: balance and points are moved separately and the results merged
      val switchBalanceData = CollectReqData()
      switchBalanceData.fromCardNumber = fromCard.cardNumber
      switchBalanceData.toCardNumber = toCard.cardNumber
      ownerKa?.let { switchBalanceData.ownerKa = it }

      val switchPointData = CollectReqData()
      switchPointData.fromCardNumber = fromCard.cardNumber
      switchPointData.toCardNumber = toCard.cardNumber
      switchPointData.policyIdList = policyIdList

      view?.showLoadingDialog(true)
      // zip waits for one emission from each call and builds a single result, taking balance from
      // the balance call and point from the point call; if either call fails, the combined stream
      // errors.
      val disposable = Observable.zip(
        RxCardServiceEx.getInstance().collectBalance(switchBalanceData),
        RxCardServiceEx.getInstance().collectPoint(switchPointData)
      ) { balanceResult, pointResult ->
        CollectResultInfoData().apply {
          balance = balanceResult.balance
          point = pointResult.point
        }
      }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach { view?.showLoadingDialog(false) }
        .subscribe({
          view?.switchFinish(it)
        }, { e ->
          if (e is ServiceException) {
            // No retry on this path: handleMaintenanceError gets the error first, and when it
            // returns false the raw error code and message are shown in an alert.
            if (!KonaNetworkUtil.handleMaintenanceError(requireActivity(), e.errorCode, e.errorMessage)) {
              view?.showAlert(e.errorCode, e.errorMessage)
            }
          }
        })
      compositeDisposable.add(disposable)
    }
  }

  override fun detachView() {
    // clear disposes every tracked request, so no callback reaches the view after this, and the
    // container can still be used by later calls.
    compositeDisposable.clear()
  }
}
