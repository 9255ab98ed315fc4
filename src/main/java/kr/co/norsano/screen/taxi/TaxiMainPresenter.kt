/*
 * Loads and submits data for a taxi screen over Rx streams, then passes results back either
 * through view setters or through callbacks supplied by the caller. Each request runs on a
 * background scheduler and delivers on the main thread. Each subscription goes into one
 * CompositeDisposable, which detachView disposes. Most error handlers follow one path: the
 * maintenance handler gets first chance at the error. Otherwise code "30_1002" opens a retry
 * dialog whose positive button calls the same method again, and any other code shows a failure
 * alert that finishes the activity.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import app.error.ApiErrorMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.CouponPolicyEntityData
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.CouponConditionType
import kr.co.norsano.enums.mas.TaxiViewPositionType
import kr.co.norsano.network.RxMas
import kr.co.norsano.observable.taxi.TaxiObservables
import kr.co.norsano.screen.taxi.contract.TaxiMainContract
import service.error.ServiceException

class TaxiMainPresenter(private var view: TaxiMainContract.View) : TaxiMainContract.Presenter {

  /**
   * Holds every subscription this presenter starts. After detachView disposes it, RxJava disposes
   * anything added to it at once, so requests made after detach never reach the view.
   */
  private val disposables = CompositeDisposable()
  /**
   * The cast runs on every access, so the view passed to the constructor must also be an Activity
   * or this throws.
   */
  private val activity: Activity get() = view as Activity

  override fun detachView() {
    disposables.dispose()
  }

  override fun getAddedTermAndCondition() {
    // doOnEach hides the dialog on any notification, including an error, so the spinner also
    // closes when the request fails.
    view.showLoadingDialog(true)
    disposables.add(
    RxMas.get().requestTaxiView(TaxiViewPositionType.NONE, true)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view.showLoadingDialog(false) }
      .subscribe({ response ->
        view.setAddedTermAndCondition(response.termAndConditionInfos ?: arrayListOf())
      }, { throwable ->
        val error = ApiErrorMapper.mapThrowable(throwable)
        // A true result means the maintenance handler dealt with the error, and the alerts below
        // are skipped.
        if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
          if (error.errorCode == "30_1002") {
            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
              override fun onPositive() {
                // Retrying re-enters the method, which shows the loading dialog again and adds a
                // fresh subscription to the same container.
                getAddedTermAndCondition()
              }

              override fun onNegative() {
                activity.finish()
              }
            })
          } else {
            view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
          }
        }
      }))
  }

  override fun getChallengeSummary(func: (ChallengeSummaryEntityData?) -> Unit) {
    disposables.add(
      RxMas.get().requestTaxiCarList()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          if (response.summaryList.size > 0) {
            // maxByOrNull returns the first element with the largest updated value, so for values
            // 3, 7, 7 the first entry with 7 wins. The size check means null reaches func only
            // when the list is empty.
            val latest: ChallengeSummaryEntityData? = response.summaryList.maxByOrNull {
              it.updated
            }
            func(latest)
          } else {
            func(null)
          }
        }, { throwable ->
          val error = ApiErrorMapper.mapThrowable(throwable)
          if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
            if (error.errorCode == "30_1002") {
              view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                  // The retry passes the same callback, so the caller still receives the result
                  // after a retry.
                  getChallengeSummary(func)
                }

                override fun onNegative() {
                }
              })
            } else {
              view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
            }
          }
        })
    )
  }

  override fun getCouponList(merchantId: String, func: (MutableList<CouponBoxItemData>) -> Unit) {
    val tempData = MerchantReqData()
    tempData.merchantId = merchantId
    tempData.merchantType = MerchantType.MC
    // Showing the dialog only when it is not already visible lets this request overlap another one
    // without a second show call. doOnEach still hides it when this response arrives.
    if (!view.isLoadingDialog()) view.showLoadingDialog(true)
    disposables.add(
      RxPayment.getUserMerchantCouponList(
        tempData,
        CouponMethodType.ONLINE,
        "100016",
        0L
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach { view.showLoadingDialog(false) }
        .subscribe({ response ->
          // newest coupons first
          val sorted = response.sortedByDescending { it.creationTime }.toMutableList()
          // sortedByDescending is stable, so coupons with equal creationTime keep the order the
          // server sent them in.
          func(sorted)
        }, {
          // Any failure reaches the caller as an empty list, with no alert, so callers cannot tell
          // an error apart from having no coupons.
          func(arrayListOf())
        })
    )
  }

  /**
   * On failure func is never called, so the caller gets no result at all.
   */
  override fun getCouponsPolicy(couponType: CouponConditionType, func: (CouponPolicyEntityData) -> Unit) {
    disposables.add(
      RxMas.get().requestCouponCondition(couponType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          func(response)
        }, {

        })
    )
  }

  override fun getSurveyInfo(kaId: String, func: (SurveyInfoEntityData?) -> Unit) {
    disposables.add(
      RxMas
        .get()
        .requestKaSurvey(kaId)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          if (response.surveyList.size > 0) {
            // As in getChallengeSummary, the first survey with the largest updated value wins, and
            // null is passed only when the list is empty.
            val latest: SurveyInfoEntityData? = response.surveyList.maxByOrNull {
              it.updated
            }
            func(latest)
          } else {
            func(null)
          }
        }, { throwable ->
          val error = ApiErrorMapper.mapThrowable(throwable)
          if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
            if (error.errorCode == "30_1002") {
              view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                  getSurveyInfo(kaId, func)
                }

                override fun onNegative() {
                }
              })
            } else {
              view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
            }
          }
        })
    )
  }

  override fun getSurveyInfoQuestionWithAnswer(surveyId: String, func: (TaxiAddressData, TaxiAddressData) -> Unit) {
    disposables.add(
      RxMas
        .get()
        .requestSurveyQuestions(surveyId)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          for (question in response.questions) {
            // Every answer of every question is scanned, so func can run once for each matching
            // answer, several times or not at all.
            for (answer in question.answers) {
              // question 10 holds a route: start and end coordinates, addresses separated by a comma
              if (answer.questionId == 10) {
                // The route is used only when the text is non-empty and all four coordinates are
                // strictly positive. Any answer failing a check is skipped without notice.
                if (answer.textInputValue.isNotEmpty() && answer.startLatitude > 0 && answer.startLongitude > 0 && answer.endLatitude > 0 && answer.endLongitude > 0) {
                  val startData = TaxiAddressData()
                  startData.latitude = answer.startLatitude
                  startData.longitude = answer.startLongitude
                  // For "A,B" the start gets "A" and the end gets "B". For "A" the end gets "",
                  // and any text after a second comma is dropped.
                  startData.addressFull = answer.textInputValue.split(",").getOrNull(0) ?: ""
                  val endData = TaxiAddressData()
                  endData.latitude = answer.endLatitude
                  endData.longitude = answer.endLongitude
                  endData.addressFull = answer.textInputValue.split(",").getOrNull(1) ?: ""
                  func(startData, endData)
                }
              }
            }
          }
        }, { throwable ->
          val error = ApiErrorMapper.mapThrowable(throwable)
          if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
            if (error.errorCode == "30_1002") {
              view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                  getSurveyInfoQuestionWithAnswer(surveyId, func)
                }

                override fun onNegative() {

                }
              })
            } else {
              view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
            }
          }
        })
    )
  }

  override fun getTaxiCallServiceInfo(callId: String) {
    view.showLoadingDialog(true)
    disposables.add(
    RxMas.get().requestCallPaid(callId)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnEach { view.showLoadingDialog(false) }
      .subscribe({ response ->
        view.setTaxiCallServiceInfo(response)
      }, {
        // On failure the view still gets an empty CallServiceEntityData instead of an error, so
        // setTaxiCallServiceInfo runs on every outcome.
        view.setTaxiCallServiceInfo(CallServiceEntityData())
      })
  )
  }

  override fun getTaxiFavorites() {
    disposables.add(
      RxMas.get().requestNoticeList()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          view.setTaxiFavorites(response.favoriteAddrList)
        }, {

        })
    )
  }

  override fun getTaxiNoticePopup(kaId: String) {
    disposables.add(
      TaxiObservables.getTaxiNoticePopup(activity, kaId)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // TaxiObservables also receives the activity, and the popup list goes to the view
          // unchanged.
          view.setTaxiNoticePopup(it)
        }, {
          // A failure shows up as an empty popup list, never as an alert.
          view.setTaxiNoticePopup(arrayListOf())
        })
    )
  }

  override fun updateAddedTermAndCondition(data: List<DriverTCInfoBaseData>) {
    view.showLoadingDialog(true)
    disposables.add(
    RxMas.get().requestAgreedTcInfos(data, TaxiViewPositionType.NONE)
      .doOnEach { view.showLoadingDialog(false) }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // Any success value counts as accepted, and its content is not inspected.
        view.successAddedTermAndCondition()
      }, {
        // This handler reads errorCode and errorMessage straight from ServiceException instead of
        // going through ApiErrorMapper. Other throwable types, and codes other than "30_1002" that
        // maintenance does not handle, produce no dialog. The loading dialog is still hidden by
        // doOnEach.
        if (it is ServiceException) {
          if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
            if (it.errorCode == "30_1002") {
              view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                  updateAddedTermAndCondition(data)
                }

                override fun onNegative() {
                  activity.finish()
                }
              })
            }
          }
        }
      })
  )
  }

  override fun updateTermAndCondition(data: List<DriverTCInfoBaseData>) {
    view.showLoadingDialog(true)
    disposables.add(
    RxMas.get().requestAgreedTcUpdate(data)
      .doOnEach { view.showLoadingDialog(false) }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response ->
        if (response.isSuccessful || response.errorBody() == null) {
          view.successTermAndCondition()
        } else {
          // Parsing returns null when no error could be read from the body, and that case goes to
          // the retry dialog below.
          val error = ApiErrorMapper.parseErrorResponse(response)
          if (error != null) {
            // A parsed server error is final: the user only sees the message, and closing it
            // finishes the activity.
            view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
          } else {
            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
              override fun onPositive() {
                updateTermAndCondition(data)
              }

              override fun onNegative() {
                activity.finish()
              }
            })
          }
        }
      }, { throwable ->
        val error = ApiErrorMapper.mapThrowable(throwable)
        // Transport failures reach this handler instead of the reply branch, and they follow the
        // same maintenance, retry and alert path as getAddedTermAndCondition.
        if (!KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
          if (error.errorCode == "30_1002") {
            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
              override fun onPositive() {
                updateTermAndCondition(data)
              }

              override fun onNegative() {
                activity.finish()
              }
            })
          } else {
            view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { activity.finish() }
          }
        }
      }))
  }

}
