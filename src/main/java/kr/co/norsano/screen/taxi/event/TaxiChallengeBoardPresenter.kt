/*
 * Fetches challenge settings and user info with RxJava, running each request on the io scheduler
 * and delivering results to the main thread through callbacks supplied by the caller. Every
 * subscription goes into one CompositeDisposable, and detachView clears it to drop pending
 * results. Errors are routed to dialogs on the view, and some of those dialogs retry by calling
 * the same method again.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import app.error.ApiErrorMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.ChallengeInfoListData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.event.contract.TaxiChallengeBoardContract
import service.error.ServiceException

class TaxiChallengeBoardPresenter(
    private var view: TaxiChallengeBoardContract.View
) : TaxiChallengeBoardContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Assumes the view is an Activity; any other implementation throws ClassCastException here
     * when an error path needs dialogs or finish.
     */
    private fun requireActivity(): Activity {
        return view as Activity
    }

    override fun detachView() {
        disposables.clear()
    }

    /**
     * 카마 챌린지 정보 조회(카마 이벤트 정보)
     */
    override fun getChallengeInfoList(kaId: String, func: (ChallengeInfoListData?) -> Unit) {

        val disposable = RxMas.get().requestKaCoupon(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // A response with an empty challengeList is reported as null, so callers get null
                // both for no data and for the error code handled below.
                if (it.challengeList.isNotEmpty()) {
                    func(it)
                } else {
                    func(null)
                }

            }, {

                val err = ApiErrorMapper.mapThrowable(it)

                // Maintenance errors are checked first and end handling, so func is not called in
                // that case.
                if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), err.errorCode, err.errorMessage)) {
                    return@subscribe
                }

                when (err.errorCode) {

                    "30_1002" -> {

                        // The positive button retries with the same kaId and callback, adding a
                        // new subscription; the negative button leaves func uncalled.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getChallengeInfoList(kaId, func)
                            }

                            override fun onNegative() {
                            }
                        })
                    }

                    "46_0025_001" -> {
                        // This error code is treated the same as an empty result.
                        func(null)
                    }

                    else -> {
                        // Any other error shows a failure alert and finishes the activity when the
                        // alert is dismissed.
                        view.showAlert(getStringRes(R.string.alert_fail_title), err.errorMessage) {
                            requireActivity().finish()
                        }
                    }
                }
            })

        disposables.add(disposable)
    }


    /**
     * 이용자 정보 조회
     */
    override fun getUserInfo(func: (UserInfoData) -> Unit) {

        // The loading dialog is shown before subscribing, and doOnEach hides it on the first
        // signal, whether success or error.
        view.showLoadingDialog(true)
        val disposable = AccountObservableFactory.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it!!)
            }, {
                // Only ServiceException errors go to handleNetworkError, whose retry lambda
                // repeats this call and so shows the loading dialog again.
                if (it is ServiceException) {
                    Triple(requireActivity(), it, view).handleNetworkError {
                        getUserInfo(func)
                    }
                }
            })

        disposables.add(disposable)
    }
}
