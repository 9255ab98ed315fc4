/*
 * Presenter for a money-move screen. It loads the basic card's details, moves a balance between
 * two prepaid cards, and refreshes one card's balance before reloading the basic card. Each
 * request runs on the IO scheduler and delivers results on the main thread. A loading dialog stays
 * up while a request is pending, and every request goes into one CompositeDisposable that
 * detachView clears.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.movemoney.contract.SwitchBasicContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class SwitchBasicPresenter(private val view: SwitchBasicContract.View) : SwitchBasicContract.Presenter {
  
  /**
   * This casting getter throws ClassCastException unless the view implementation is an Activity;
   * context has the same requirement.
   */
  private val activity: Activity
    get() = view as Activity
  
  private val context: Context
    get() = view as Context
  
  /**
   * detachView uses clear() rather than dispose(), so the container still accepts new requests
   * afterwards.
   */
  private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
  
  override fun detachView() {
    compositeDisposable.clear()
  }
  
  override fun initBasicCardInfo() {
    view.showLoadingDialog(true)
    val disposable = RxCardServiceEx.getInstance().getBasicCardDetailInfo()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach {
        // doOnEach runs on success and error alike, so the dialog is dismissed however the request
        // ends.
        view.showLoadingDialog(false)
      }
      .subscribe(
        { cardData ->
          view?.responseBasicCardData(cardData)
        },
        { e ->
          if (e is ServiceException) {
            // The retry lambda reruns the whole load, which shows the loading dialog again.
            handleNetworkError(Triple(activity, e, view)) {
              initBasicCardInfo()
            }
          }
        }
    )
    
    compositeDisposable.add(disposable)
  }
  
  override fun moveBalanceToCard(
    fromCardData: PrepaidCardDetailInfoData,
    amount: Double,
    toCardData: PrepaidCardDetailInfoData,
    cardId: String
  ) {
    view.showLoadingDialog(true)
    val disposable = RxRechargeEx.getInstance().moveBalance(fromCardData, amount, toCardData)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach {
        view.showLoadingDialog(false)
      }
      .subscribe(
        { success ->
          FirebaseAnalyticsUtil.logEvent("move_money", "content_type", "basic")
          
          // 메인 화면의 탭 갱신 플래그 설정
          MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
          
          view?.showToast(context.getString(R.string.toast_67))
          view?.completeMove()
        },
        { e ->
          if (e is ServiceException) {
            // This one error code gets its own alert, and confirming it asks the view to reload
            // the balance. Other service errors show their code and message.
            if (e.errorCode == "50_2000_200") {
              view?.showAlert(
                context.getString(R.string.alert1_509_title),
                context.getString(R.string.alert1_509_message)
              ) {
                view?.refreshBalance()
              }
            }
            else {
              view?.showErrorAlert(e.errorCode, e.errorMessage)
            }
          }
        }
      )
    
    compositeDisposable.add(disposable)
  }
  
  override fun refreshBalance(optionCardPar: String) {
    view.showLoadingDialog(true)
    // The refreshed card data goes to the view first. The chain then switches back to IO to fetch
    // the basic card details, which are delivered as the final result.
    val disposable = RxCardServiceEx.getInstance().refreshCardBalance(optionCardPar)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { data -> view.updateCardInfo(data) }
      .observeOn(Schedulers.io())
      .flatMap { _ ->
        RxCardServiceEx.getInstance().getBasicCardDetailInfo()
      }
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach {
        // Because this sits after flatMap, an error from either call still reaches it and hides
        // the dialog.
        view.showLoadingDialog(false)
      }
      .subscribe(
        { balance ->
          view?.responseBasicCardData(balance)
        },
        { _ ->
          // 오류는 무시
        }
      )
    
    compositeDisposable.add(disposable)
  }
}
