package kr.co.norsano.screen.taxi

import android.app.Activity
import app.error.ApiErrorMapper
import app.logging.AppLogger
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.DistrictCodeData
import kr.co.norsano.data.mas.req.DistrictCodeReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiBaseContract
import kr.co.eldalor.mapsdk.MapSDK
import kr.co.eldalor.mapsdk.model.TMAPReverseGeocodingResponse

/**
 * Presenter that turns coordinates into addresses through MapSDK and loads district codes through
 * RxMas, handing each result to the caller's callback.
 */
class TaxiBasePresenter(
    var view: TaxiBaseContract.View
) : TaxiBaseContract.Presenter {

    /**
     * Holds every district-code subscription so that detachView can drop them all together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // The view is always hosted by an Activity
    private val activity: Activity
        get() = view as Activity

    // region Presenter

    override fun detachView() {
        // clear disposes the held subscriptions but leaves the container usable, so later
        // getDistricts calls still add and run.
        disposables.clear()
    }

    // endregion Presenter

    override fun getAddressFromReverseGeocoding(latitude: Double, longitude: Double, type: String, func: (TMAPReverseGeocodingResponse) -> Unit) {
        AppLogger.debug("kTaxi: TaxiBase getAddressByLocation -> la&lo = $latitude,$longitude, type = $type")
        // The coordinates go to the SDK as decimal strings, so 37.5 becomes "37.5".
        MapSDK.instance.reverseGeocoding(latitude.toString(), longitude.toString(), type, completion = {
            if (null != it) {
                func(it)
            } else {
                AppLogger.error("kTaxi: reverseGeocoding failed")
                // A null response still fires the callback, with an empty response object, so the
                // caller is called in both cases.
                func(TMAPReverseGeocodingResponse())
            }
        })
    }

    override fun getDistricts(reqData: DistrictCodeReqData, func: (DistrictCodeData) -> Unit) {
        // The request runs on the computation scheduler and its results return on the main thread,
        // where the view can be touched.
        val dis = RxMas.get().requestDistrictCodes(reqData)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res: DistrictCodeData ->
                    func(res)
                },
                { error: Throwable? ->
                    val serviceException = ApiErrorMapper.mapThrowable(error)
                    // When the maintenance handler takes the error, no other alert is shown.
                    val handled = KonaNetworkUtil.handleMaintenanceError(activity, serviceException.errorCode, serviceException.errorMessage)
                    if (handled) {
                        return@subscribe ;
                    }

                    // Error code "30_1002" gets a retry dialog, and any other code shows the
                    // mapped message in a generic failure alert.
                    if (serviceException.errorCode.equals("30_1002")) {
                        view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Retry repeats the whole request with the same arguments and
                                // callback, which adds a new subscription.
                                getDistricts(reqData, func)
                            }

                            override fun onNegative() { }
                        })
                    } else {
                        val errorStr = serviceException.errorMessage
                        view?.showAlert(getStringRes(R.string.alert_fail_title), errorStr) { }
                    }
                }
            )
        // Registered here so that detachView can cancel a pending request.
        disposables.add(dis)
    }

}
