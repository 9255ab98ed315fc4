/*
 * Loads the data a taxi splash screen needs, with one request per presenter method, and hands each
 * result to the view. Each method subscribes on a background scheduler, observes on the main
 * thread, and adds its Disposable to one shared CompositeDisposable that detachView clears.
 * Handled failures follow one chain. KonaNetworkUtil.handleMaintenanceError is asked first. The
 * code 30_1002 opens a dialog whose positive button calls the same method again and whose negative
 * button finishes the Activity. Most other codes show a failure alert that finishes the Activity
 * when it is dismissed.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import app.error.ApiErrorMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.FavoritesListData
import kr.co.norsano.data.mas.PassengerEntityData
import kr.co.norsano.data.mas.PreferenceDrivingListData
import kr.co.norsano.network.RxMas
import kr.co.norsano.observable.taxi.TaxiObservables
import kr.co.norsano.screen.taxi.contract.TaxiSplashContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is kept for the presenter's whole lifetime and is also cast to Activity, so the
 * implementation passed in must be an Activity.
 */
class TaxiSplashPresenter(view: TaxiSplashContract.View) : TaxiSplashContract.Presenter {

    private var view: TaxiSplashContract.View = view
    /**
     * Holds every subscription made by the request methods. clear() disposes them but leaves the
     * composite usable, so requests started after detachView are still tracked.
     */
    private val disposables = CompositeDisposable()

    /**
     * The cast throws ClassCastException when the view is not an Activity. Every error branch and
     * dialog callback depends on it for handleMaintenanceError and finish().
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    override fun detachView() {
        // Disposing the pending subscriptions keeps their results and errors from reaching a view
        // that is being torn down.
        disposables.clear()
    }

    override fun getUserInfo() {
        // Uses the account SDK rather than RxMas. Its error branch acts only on ServiceException,
        // so any other Throwable ends the request with no view call.
        disposables.add(
            RxAccountEx.getInstance().getUserInfoFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setUserInfo(it)
                }, {
                    if(it is ServiceException) {
                        // When handleMaintenanceError returns true, nothing more is shown here.
                        // Only a false result lets the code-specific handling below run.
                        if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                            if (it.errorCode == "30_1002") {
                                // Retry re-enters getUserInfo, which creates a fresh subscription
                                // in the same composite. The user can retry any number of times
                                // until the request succeeds or they choose to finish.
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getUserInfo()
                                    }

                                    override fun onNegative() {
                                        getActivity().finish()
                                    }


                                })
                            } else {
                                // Any other service code shows the server's message under the
                                // failure title, and dismissing the alert closes the screen.
                                view.showAlert(getStringRes(R.string.alert_fail_title), it.errorMessage) {
                                    getActivity().finish()
                                }
                            }
                        }
                    }
                })
        )
    }

    override fun getUserInfoRestrict() {
        val disposable = RxMas.get().requestCallOptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.setUserInfoRestrict(result)
            }, { throwable ->
                val error = ApiErrorMapper.mapThrowable(throwable)
                // Every Throwable is first passed through ApiErrorMapper.mapThrowable, so unlike
                // getUserInfo this branch reads a code and message for each failure type.
                if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                    if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getUserInfoRestrict()
                            }

                            override fun onNegative() {
                                getActivity().finish()
                            }
                        })
                    } else {
                        // Here a failure that is neither maintenance nor 30_1002 does not close
                        // the screen. The view receives null instead, so setUserInfoRestrict must
                        // accept a missing value.
                        view.setUserInfoRestrict(null)
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun getPassengerInfo() {
        // This request is subscribed on the computation scheduler rather than io.
        val disposable = RxMas.get().requestCallSummary()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.setPassengerInfo(result)
            }, { throwable ->
                val error = ApiErrorMapper.mapThrowable(throwable)
                if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                    // Error 46_0006_001 is not shown as a failure. The view gets a
                    // PassengerEntityData built with its default constructor through the same
                    // setPassengerInfo call used on success.
                    if (error.errorCode == "46_0006_001") {
                        val emptyResult = PassengerEntityData()
                        view.setPassengerInfo(emptyResult)
                    } else if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getPassengerInfo()
                            }

                            override fun onNegative() {
                                getActivity().finish()
                            }
                        })
                    } else {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                            getActivity().finish()
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    /**
     * kaId is captured by the retry callback, so pressing retry repeats the request for the same
     * id.
     */
    override fun getServicePolicy(kaId: String) {
        val disposable = RxMas.get().requestKaInfo(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.setServicePolicy(result)
            }, { throwable ->
                val error = ApiErrorMapper.mapThrowable(throwable)
                if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                    if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getServicePolicy(kaId)
                            }

                            override fun onNegative() {
                                getActivity().finish()
                            }
                        })
                    } else {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                            getActivity().finish()
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun getTermAndCondition() {
        // The value returned by requestTaxiState is what the view receives through
        // setTermAndCondition.
        val disposable = RxMas.get().requestTaxiState()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.setTermAndCondition(result)
            }, { throwable ->
                val error = ApiErrorMapper.mapThrowable(throwable)
                if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                    if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getTermAndCondition()
                            }

                            override fun onNegative() {
                                getActivity().finish()
                            }
                        })
                    } else {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                            getActivity().finish()
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun getTaxiFavoritesAndDrivingPreference() {
        val disposable = RxMas.get().requestNoticeList()
            .zipWith(RxMas.get().requestMasStatus()) { favoritesListData: FavoritesListData, preferenceDrivingListData: PreferenceDrivingListData ->
                favoritesListData to preferenceDrivingListData
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (favoritesListData, preferenceDrivingListData) ->
                // a driving preference counts as set when any entry carries a status
                var drivingPreferenceStatus = false
                // The flag becomes true as soon as any entry has a non-null, non-empty status. For
                // example, statuses [null, "", "X"] give true, while [null, ""] or an empty list
                // leave it false.
                preferenceDrivingListData.preferenceDrivingListData.forEach {
                    if (!it.status.isNullOrEmpty())
                        drivingPreferenceStatus = true
                }
                // Of the first response, only favoriteAddrList is forwarded, together with the
                // computed flag.
                view.setTaxiFavorites(favoritesListData.favoriteAddrList, drivingPreferenceStatus)
            }, { throwable ->
                val error = ApiErrorMapper.mapThrowable(throwable)
                if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                    if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getTaxiFavoritesAndDrivingPreference()
                            }

                            override fun onNegative() {
                                getActivity().finish()
                            }
                        })
                    } else {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                            getActivity().finish()
                        }
                    }
                }
            })
        disposables.add(disposable)
    }

    override fun getTaxiUrgentPopup() {
        // getActivity() is evaluated when this method is called, so the view must already be an
        // Activity before the request starts. As in getUserInfo, failures that are not
        // ServiceException produce no view call.
        val disposable = TaxiObservables.getTaxiUrgentPopup(getActivity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setTaxiUrgentPopup(it)
            }, {
                if(it is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getTaxiUrgentPopup()
                                }

                                override fun onNegative() {
                                    getActivity().finish()
                                }
                            })
                        } else {
                            view.showAlert(getStringRes(R.string.alert_fail_title), it.errorMessage) {
                                getActivity().finish()
                            }
                        }
                    }
                }
            })
        disposables.add(disposable)
    }
}
