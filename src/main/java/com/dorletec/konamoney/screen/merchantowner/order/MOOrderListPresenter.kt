/*
 * Runs the order screen's server requests on an IO thread and delivers their results on the main
 * thread. Each request shows the loading dialog, hides it on every stream event, and on failure
 * gives startView the error with a retry that repeats the same call. detachView cancels all kept
 * subscriptions.
 */
package com.dorletec.konamoney.screen.merchantowner.order

import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderListContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class MOOrderListPresenter(
  private var view: MOOrderListContract.View?,
  // 점주 시작 화면 규약.
  private var startView: MOStartContract.View?
) : MOOrderListContract.Presenter {
  /**
   * Once disposed, this container also disposes any subscription added later, so requests started
   * after detachView are cancelled at once.
   */
  private val disposables = CompositeDisposable()

  override fun getOrderAcceptable(func: (List<LopCeoSimpleData>) -> Unit) {
    // 로딩 창 표시
    startView?.showLoadingDialog(true)
    val disposable = RxDeliveryEx.getInstance()
      // 접속한 가맹점 목록 조회
      .getManagerInfoList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { startView?.showLoadingDialog(false) }
      .subscribe(
        { // onNext
          // 목록의 사본을 전달한다.
          val lopCeoSimpleData = it.toMutableList()
          // The caller receives a new mutable copy rather than the list emitted by the request.
          func(lopCeoSimpleData)
        },
        { errorThrowable ->
          startView?.errorHandle(errorThrowable) {
            getOrderAcceptable(func)
          }
        }
      )
    disposables.add(disposable)
  }

  override fun inquiryDeliveryResultHistoryByStaff(
    data: LopSearchStaffData,
    page: Int,
    pageSize: Int
  ) {
    // 로딩 창 표시
    startView?.showLoadingDialog(true)

    val disposable = RxDeliveryEx.getInstance()
      // 스태프별 배달 결과 내역 조회
      .inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { startView?.showLoadingDialog(false) }
      .subscribe(
        { // onNext
          // A null view drops the result silently.
          view?.inquiryDeliveryResultHistoryByStaff(it)
        },
        { errorThrowable ->
          startView?.errorHandle(errorThrowable) {
            // The retry reuses the same page number, so it fetches the failed page again rather
            // than the next one.
            inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
          }
        }
      )
    disposables.add(disposable)
  }

  override fun detachView() {
    // 구독 해지.
    disposables.dispose()
  }
}
