/*
 * Fetches the user's prepaid card details for the usage history screen and passes them to the
 * view, or switches the view to its lost-card layout without making a request. The request runs on
 * the IO scheduler and reports back on the main thread. Its subscription is held in a
 * CompositeDisposable that detachView clears, which stops results from reaching a detached view.
 */
package com.dorletec.konamoney.screen.usage

import android.app.Activity
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.usage.contract.UsageHistoryContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class UsageHistoryPresenter(
  private val view: UsageHistoryContract.View
) : UsageHistoryContract.Presenter {

  private val activity: Activity
    get() = view as Activity

  private val compositeDisposable by lazy { CompositeDisposable() }

  override fun getInitData(isLostCard: Boolean) {
    val getCardInfoReqData = GetCardInfoReqData()
    getCardInfoReqData.cardType = InquiryCardType.ALL
    getCardInfoReqData.inquiryType = CardInquiryType.TRANSACTION_LOGS

    // A lost card returns before the loading dialog is shown, so there is no dialog to hide.
    if (isLostCard) {
      view.initLostCardView()
      return
    }

    view.showLoadingDialog(true)

    compositeDisposable.add(
      RxCardServiceEx.getInstance()
        .getPrepaidCardDetailList(getCardInfoReqData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach {
          // doOnEach also runs for error notifications, so the dialog is dismissed on failure as
          // well as on success.
          view.showLoadingDialog(false)
        }
        .subscribe(
          { prepaidCardDetailInfoList ->
            view.getPrepaidCardDetailInfoList(
              if (!prepaidCardDetailInfoList.isNullOrEmpty()) prepaidCardDetailInfoList
              else arrayListOf()
            )
          },
          { throwable ->
            if (throwable is ServiceException) {
              // Only ServiceException failures are reported; any other error is dropped once the
              // dialog closes.
              KonaNetworkUtil.handleMaintenanceError(
                activity,
                throwable.errorCode,
                throwable.errorMessage
              )
            }
          }
        )
    )
  }

  override fun detachView() {
    compositeDisposable.clear()
  }

}
