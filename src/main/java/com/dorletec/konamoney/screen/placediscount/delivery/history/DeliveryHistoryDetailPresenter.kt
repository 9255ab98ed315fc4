/*
 * Shows one delivery or takeout order: it loads the order detail, then that order's transaction
 * log, and passes both to the view. The loaded detail is kept in orderResultDetail, and
 * cancelDeliveryPayment, getLopData and loadMerchantData all read it, so they only make sense
 * after a load has succeeded. initDeliveryResultDetailAndTxData must come first, because it stores
 * the orderId that every reload uses. Each subscription goes into one CompositeDisposable, which
 * detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryDetailContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DeliveryHistoryDetailPresenter(var view: DeliveryHistoryDetailContract.View?) :
  DeliveryHistoryDetailContract.Presenter {
  /**
   * Holds every in-flight request so detachView can cancel them together; clear() still lets later
   * calls add new ones.
   */
  private val disposables = CompositeDisposable()
  /**
   * Starts as an empty object and is replaced inside the detail load's flatMap, before the
   * transaction log is requested.
   */
  private var orderResultDetail: LopOrderResultDetailData = LopOrderResultDetailData()
  private var orderId = ""

  /**
   * Both getters cast the view on each use, so the view must be an Activity; a null or
   * non-Activity view throws here.
   */
  private val requireActivity get() = (view as Activity)
  private val requireContext get() = (view as Context)

  override fun refreshData() {
    loadDeliveryResultDetail()
  }

  /**
   * Stores the id before loading, because loadDeliveryResultDetail and refreshData both read
   * orderId.
   */
  override fun initDeliveryResultDetailAndTxData(orderId: String) {
    this.orderId = orderId
    loadDeliveryResultDetail()
  }

  /* 주문배달 취소 */
  override fun cancelDeliveryPayment(isDelivery: Boolean) {
    view?.showLoadingDialog(true)
    val disposable =
      RxDelivery.cancelDeliveryPayment(orderResultDetail)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach { view?.showLoadingDialog(false) }
        .subscribe({
          FirebaseAnalyticsUtil.logEvent("delivery_order_cancel", "order_type", if(isDelivery) "delivery" else "takeout" ) //delivery_order_cancel
          // Reloads the detail so the view shows the order's state after cancellation.
          refreshData()
        }, {
          when (it) {
            is ServiceException -> {
              // Only this error code gets the retry dialog, whose positive button calls cancel
              // again; other service errors show their message and reload on dismissal.
              if (it.errorCode == "30_1002") {
                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                  override fun onPositive() {
                    cancelDeliveryPayment()
                  }

                  override fun onNegative() {}
                })
              } else {
                view?.showAlert(requireActivity.getString(R.string.alert_fail_title), it.errorMessage) { refreshData() }
              }
            }
          }
        })

    disposables.add(disposable)
  }

  override fun getLopData(kaId: String) {
    // Compares the loaded order's type code with the PICKUP type.
    val isPickup = orderResultDetail.type == LopDeliveryType.PICKUP.type
    if (isPickup) { // 테이크아웃일 경우, LopPlace 를 먼저 호출
      view?.showLoadingDialog(true)
      val disposable = RxDelivery.getDeliveryPlaceInfo(orderResultDetail.placeId)
        .doOnEach { view?.showLoadingDialog(false) }
        .subscribe({
          // Checked in order: a place of DELIVERY type shows one alert, a PICKUP or ANY place
          // whose pickup status is not NONE shows another, and only the remaining case goes on to
          // the merchant lookup.
          when {
            it.type == LopDeliveryType.DELIVERY.type -> view?.showAlert(requireContext.getString(R.string.alert1_581_title), requireContext.getString(R.string.alert1_581_message))
            (it.type == LopDeliveryType.PICKUP.type || it.type == LopDeliveryType.ANY.type)
                && it.pickup.status != LopPlaceStatus.NONE -> view?.showAlert(requireContext.getString(R.string.alert1_574_title), requireContext.getString(R.string.alert1_574_message))
            else -> loadMerchantData(kaId)
          }
        }, { t: Throwable? ->
          when (t) {
            is ServiceException -> handleNetworkError(
              Triple(requireActivity, t, view)
            ) { getLopData(kaId) }
          }
        })

      disposables.add(disposable)
    }else if(!isPickup) {
      loadMerchantData(kaId)
    }
  }

  override fun detachView() {
    disposables.clear()
  }

  /* 주문배달 결과 상세*/
  private fun loadDeliveryResultDetail() {
    view?.showLoadingDialog(true)
    // The two requests are chained: the transaction log query needs the orderer and payment fields
    // from the detail response.
    val disposable = RxDelivery.getDeliveryResultDetail(orderId)
      .flatMap {
        orderResultDetail = it

        val yesterday = Calendar.getInstance()
        val nowDate = Date()
        // The window comes from the server's time, not the device clock. For a server time on day
        // D, the from value is D minus one and the to value is D plus one, both as yyyyMMdd.
        nowDate.time = it.serverCurrentDateTime
        yesterday.time = nowDate
        yesterday.add(Calendar.DATE, -1)

        val yesterdayYmd = SimpleDateFormat("yyyyMMdd").format(yesterday.time)
        val twoDaysAgo = Calendar.getInstance()
        twoDaysAgo.time = nowDate
        twoDaysAgo.add(Calendar.DATE, 1)
        val todayDate = SimpleDateFormat("yyyyMMdd").format(twoDaysAgo.time)
        // The two 1 arguments are passed through unchanged next to the date window.
        RxDelivery.getTransactionLogFromOnline(
          it.orderer.par,
          it.payment.nrNumber,
          orderId,
          1,
          1,
          yesterdayYmd,
          todayDate
        )
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view?.showLoadingDialog(false) }
      .subscribe({
        // Failures other than ServiceException reach the error branch but show nothing.
        view?.setData(orderResultDetail, it.data as List<TransactionLogData>)
      }, {
        when (it) {
          is ServiceException -> handleNetworkError(
            Triple(requireActivity, it, view)
          ) { loadDeliveryResultDetail() }
        }
      })

    disposables.add(disposable)
  }

  fun loadMerchantData(kaId: String) {
    /* 가맹점 정보 가져오기 */
    view?.showLoadingDialog(true)
    val placeId = orderResultDetail.placeId
    val isDelivery = orderResultDetail.type == LopDeliveryType.DELIVERY.type
    // Saved locations are read for the given kaId.
    val locations: JSONArray = OrderAddrUtil.parseLocations(requireActivity, kaId)
    // Only the first saved location is used. If there is none, the request falls back to a
    // default DeliveryAddressData.
    val location = locations.opt(0)
    val data: DeliveryAddressData =
      location?.toString()?.let { OrderAddrUtil.parseAddress(JSONObject(it)) } ?: DeliveryAddressData()
    // The place id and the order type come from the loaded order, and the coordinates come from
    // the saved address.
    val disposable = RxDda.get().getDeliveryMerchants(
      DeliveryMerchantListForUserReqData(
        kaId = kaId, latitude = data.latitude,
        longitude = data.longitude,
        lopPlaceId = placeId,
        orderType = (if (isDelivery) DeliveryMerchantListForUserReqData.OrderType.DELIVERY else DeliveryMerchantListForUserReqData.OrderType.PICKUP)
      )
    ).doOnEach { view?.showLoadingDialog(false) }
      .subscribe({
        // The merchant response goes straight to the view.
        view?.getMerchantData(it)
      }, {
        view?.showLoadingDialog(false)
        when (it) {
          is ServiceException -> handleNetworkError(
            Triple(requireActivity, it, view)
          ) { loadMerchantData(kaId) }
        }
      })

    disposables.add(disposable)
  }
}
