/*
 * Requests getAspInfoRx with isRefresh = true and tells the view whether memberRegistrationYn
 * equals Y. The request runs on the io scheduler and delivers on the main thread, and doOnEach
 * hides the loading dialog on every event, success or error. An error goes first to maintenance
 * handling, then to a retry dialog for one error code, or otherwise to a plain alert. Each
 * subscription is held in compositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.recommend

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.recommend.contract.RecommendContract
import com.dorletec.konaprepaysdk.enums.YnStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class RecommenderPresenter(private val view: RecommendContract.View?): RecommendContract.RecommenderPresenter {

    /**
     * clear, unlike dispose, leaves the container usable, so a later getRecommend, such as a
     * retry, still adds a fresh subscription.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private fun getActivity(): Activity {
        // Throws if the view is not an Activity. RecommendActivity passes itself.
        return view as Activity
    }

    override fun detachView() {
        compositeDisposable.clear()

    }

    override fun getRecommend() {
        // isRefresh = true is sent on every call, including retries from the network error dialog.
        compositeDisposable.add(RxDda.get().getAspInfoRx(isRefresh = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { data->
                view?.showLoadingDialog(false)
            }.subscribe(

                {data: AspInfoDataRoot ->
                    view?.setRecommend(data.data.memberRegistrationYn == YnStatus.Y)
                },
                {throwable ->

                    // 네트워크 결과 에러 처리
                    val error = ApiErrorMapperLegacy.mapThrowable(throwable)
                    // When maintenance handling returns true it has taken care of the error, and
                    // nothing more is shown here.
                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                        // 네트워크 연결 오류
                        if(error.errorCode == "30_1002") {
                            // Confirming calls getRecommend again, which adds a new subscription.
                            // Declining does nothing.
                            view?.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getRecommend()
                                }
                                override fun onNegative() {
                                }
                            })
                        } else {
                            // Every other error shows its mapped message under the failure title
                            // with an empty single-button callback.
                            view?.showAlert(
                                getStringRes(R.string.alert_fail_title),
                                error.errorMessage,
                                DefaultDialog.OnDialogSingleCallback { }
                            )
                        }
                    }
                }
            ))
    }


}
