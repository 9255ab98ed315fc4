/*
 * Loads the prepaid card list for the selection screen and hands the current owner's cards to the
 * view. onCreate must run first, because it reads KA_ID, which selects the owner, and then starts
 * the load. getCardData works only after a load has succeeded. Subscriptions are held in one
 * CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.remittance

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.remittance.contract.RemittanceSelectCardContract
import com.dorletec.konamoney.screen.remittance.observable.RxRemittance
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class RemittanceSelectCardPresenter(private val view: RemittanceSelectCardContract.View) : RemittanceSelectCardContract.Presenter {


  private val compositeDisposable by lazy { CompositeDisposable() }

  private lateinit var kaId: String
  private lateinit var cardDataList: MutableList<PrepaidCardDetailInfoData>

  /**
   * Assumes the view is an Activity; any other implementation throws ClassCastException here.
   */
  private fun getActivity(): Activity = (view as Activity)

  private fun loadCardList() {
    view.showLoadingDialog(true)

    // Loads off the main thread and delivers results on it. doOnEach hides the loading dialog on
    // whichever event arrives, success or error, before the subscriber runs.
    compositeDisposable.add(
      RxRemittance.loadPrepaidCardList(getActivity())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach { view.showLoadingDialog(false) }
        .subscribe({ cardList ->
          if(cardList.isEmpty()) {
            // An empty load shows an alert whose callback finishes the activity.
            view.showAlert("알림", "카드 정보가 없습니다") {
              getActivity().finish()
            }
          } else {
            // The view gets the repository's cards for kaId, not the loaded list itself; the cast
            // assumes the repository returns a mutable list.
            cardDataList = RemittanceDataRepository.getInstance().getCardListByOwner(kaId) as MutableList<PrepaidCardDetailInfoData>
            view.initData(cardDataList)
          }
        }) { error ->
          if (error is ServiceException) {
            // Both error branches retry by calling loadCardList again, which shows the loading
            // dialog once more.
            handleNetworkError(Triple(getActivity(), error, view)) {
              loadCardList()
            }
          } else {
            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
              override fun onPositive() = loadCardList()
              override fun onNegative() = Unit
            })
          }
        }
    )
  }

  override fun detachView() {
    compositeDisposable.clear()
  }

  /**
   * Throws if called before a successful load, since cardDataList is lateinit.
   */
  override fun getCardData(position: Int): PrepaidCardDetailInfoData {
    return cardDataList[position]
  }

  override fun onCreate(extra: Bundle?) {
    // A missing KA_ID falls back to an empty id, which is still used for the owner lookup.
    kaId = extra?.getString("KA_ID") ?: ""
    loadCardList()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Saved under the same key onCreate reads, so a recreated screen reloads cards for the same
    // owner.
    outState.putSerializable("KA_ID", kaId)
  }


}
