/*
 * Loads taxi call, route, driver and report data for a TaxiGo view through RxMas requests. Each
 * request subscribes on the computation scheduler and delivers its result on the main thread,
 * either to the view or to a callback the caller supplies. Every subscription goes into one shared
 * CompositeDisposable, and detachView clears it so results stop arriving. Error handling varies by
 * method: some fall back to an empty or null result, while others map the throwable and pass it to
 * a maintenance check, a retry dialog or a shared network-error handler whose retry re-calls the
 * same method.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import app.error.ApiErrorMapper
import app.logging.AppLogger
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallRouteInfoData
import kr.co.norsano.data.mas.DriverBadgeListData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.ReportInfoData
import kr.co.norsano.data.mas.TaxiLocationData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiGoContract
import io.reactivex.disposables.CompositeDisposable

class TaxiGoPresenter(
  var view: TaxiGoContract.View,
) : TaxiGoContract.Presenter {

  /**
   * Holds every request's subscription. clear() disposes all of them but keeps the container
   * usable, so new requests can still be added after detachView.
   */
  private val disposables = CompositeDisposable()

  /**
   * The cast runs on each read, so any error path that uses it requires the view to be an
   * Activity; otherwise it throws ClassCastException.
   */
  private val activity: Activity
    get() = view as Activity

  override fun detachView() {
    disposables.clear()
  }

  override fun getCallServiceInfo(callId: String) {
    // The doOnEach below hides this dialog on the value, on completion and on error, so a failure
    // does not leave it showing.
    view.showLoadingDialog(true)

    val disposable = RxMas.get().requestCallPaid(callId)
      .doOnEach { view.showLoadingDialog(false) }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          view.setCallServiceInfo(response)
        },
        { error ->
          val err = ApiErrorMapper.mapThrowable(error)
          // A true result means the maintenance case was handled, so the retry-or-close branch
          // below is skipped.
          if (KonaNetworkUtil.handleMaintenanceError(
              activity,
              err.errorCode,
              err.errorMessage
            )
          ) {
            return@subscribe
          }
          // "30_1002" offers a retry dialog; any other error closes the screen
          if (err.errorCode == "30_1002") {
            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
              override fun onPositive() {
                // Retrying re-enters this method with the same callId, which shows the loading
                // dialog again and adds a fresh subscription to disposables.
                getCallServiceInfo(callId)
              }

              override fun onNegative() {
                view.close()
              }
            })
          } else {
            view.close()
          }
        }
      )
    disposables.add(disposable)
  }

  override fun getCallServiceRoute(callId: String) {
    // Failures are not reported; the view receives a default CallRouteInfoData instead, so it gets
    // a route value on error as well as on success.
    val disposable = RxMas.get().requestCallPayment(callId)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          view.setCallServiceRoute(response)
        },
        { _ ->
          view.setCallServiceRoute(CallRouteInfoData())
        }
      )
    disposables.add(disposable)
  }

  override fun getCallState(callId: String) {
    // Sends the same request as getCallServiceInfo but shows no loading dialog. On error it only
    // maps the throwable and leaves the view unchanged.
    val disposable = RxMas.get().requestCallPaid(callId)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          view.setCallState(response)
        },
        { error ->
          ApiErrorMapper.mapThrowable(error)
        }
      )
    disposables.add(disposable)
  }

  override fun getDriverSimpleInfo(driverId: String) {
    view.showLoadingDialog(true)

    val driverDetailObservable: Observable<DriverSimpleInfoData> =
      RxMas.get().requestDriverDetail(driverId)
    val driverBadgeObservable: Observable<DriverBadgeListData> =
      RxMas.get().requestDriver(driverId)

    // zipWith pairs the nth emission of each request, so one response from each yields one Pair.
    // If either request errors, the combined stream errors and the error branch below runs.
    val zipSingle: Observable<Pair<DriverSimpleInfoData, DriverBadgeListData>> =
      driverDetailObservable
        .zipWith(driverBadgeObservable) { driverDetail, driverBadge ->
          driverDetail to driverBadge
        }

    val disposable = zipSingle
      .doOnEach { view.showLoadingDialog(false) }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { (driverDetail, driverBadge) ->
          val badgeList = driverBadge.badgeList ?: ArrayList()
          // A null badgeList becomes an empty list, so setDriverSimpleInfo never receives null
          // badges.
          view.setDriverSimpleInfo(driverDetail, badgeList)
        },
        { error ->
          val err = ApiErrorMapper.mapThrowable(error)
          if (KonaNetworkUtil.handleMaintenanceError(
              activity,
              err.errorCode,
              err.errorMessage
            )
          ) {
            return@subscribe
          }
          // "30_1002" offers a retry dialog; any other error closes the screen
          if (err.errorCode == "30_1002") {
            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
              override fun onPositive() {
                // A retry rebuilds and re-sends both zipped requests, not just the one that
                // failed.
                getDriverSimpleInfo(driverId)
              }

              override fun onNegative() {
                view.close()
              }
            })
          } else {
            view.close()
          }
        }
      )
    disposables.add(disposable)
  }

  /**
   * Hands the response to func rather than the view, so the caller decides how to use the
   * ReportInfoData.
   */
  override fun getReportInfo(callId: String, reportType: String, func: (ReportInfoData) -> Unit) {
    view.showLoadingDialog(true)

    val disposable = RxMas.get()
      .requestCallReport(callId, reportType)
      .doOnEach { view.showLoadingDialog(false) }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          func(response)
        },
        { error ->
          val err = ApiErrorMapper.mapThrowable(error)
          // Passes the activity, mapped error and view to the shared handleNetworkError extension;
          // the lambda is its retry action and re-runs this request with the same arguments.
          Triple(activity, err, view).handleNetworkError {
            getReportInfo(callId, reportType, func)
          }
        }
      )
    disposables.add(disposable)
  }

  override fun getShareLocationInfo(callId: String, func: (ReportInfoData) -> Unit) {
    view.showLoadingDialog(true)

    // This request yields ReportInfoData, which is passed to func unchanged.
    val disposable = RxMas.get()
      .requestCallFare(callId)
      .doOnEach { view.showLoadingDialog(false) }
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          func(response)
        },
        { error ->
          val err = ApiErrorMapper.mapThrowable(error)
          Triple(activity, err, view).handleNetworkError {
            getShareLocationInfo(callId, func)
          }
        }
      )
    disposables.add(disposable)
  }

  /**
   * Shows no loading dialog. On failure it calls func with null, so callers must handle a null
   * location.
   */
  override fun getVehicleLocation(callId: String, func: (TaxiLocationData?) -> Unit) {
    val disposable = RxMas.get()
      .requestCallDriverInfo(callId)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          AppLogger.debug(
            "kTaxi: TaxiGo vehicleLocation la&lo = ${response.currentLocation.latitude},${response.currentLocation.longitude}, degree = ${response.currentLocation.degree}, speed = ${response.currentLocation.speed} predicationTime = ${response.predicationTime} status = ${response.status} fare = ${response.fare}"
          )
          func(response)
        },
        { _ ->
          func(null)
        }
      )
    disposables.add(disposable)
  }
}
