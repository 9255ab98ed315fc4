/*
 * Loads and saves the merchant owner's alarm settings through RxDeliveryEx, running each request
 * on an IO thread and delivering results on the main thread while a loading dialog is shown. The
 * interval from getAlarmInterval and the two flags sent by setAlarmConfig are stored in
 * SharedPrefsManager under "merchant.owner" only after the server call succeeds. The remind flag
 * also starts or stops DeliverySoundService. Both requests are held in one CompositeDisposable
 * that detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOAlarmInfoContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The helpers below cast the view to Context and Activity, so the view must be an Activity that
 * implements the contract.
 */
class MOAlarmInfoPresenter(
    private var view: MOAlarmInfoContract.View?,
) : MOAlarmInfoContract.Presenter {

    private val disposables = CompositeDisposable()

    private fun requireContext(): Context {
        return view as Context
    }

    private fun requireActivity() = view as Activity

    override fun getAlarmInterval() {
        view?.showLoadingDialog(true)

        // doOnEach fires on success and on error alike, so the loading dialog is hidden before
        // either subscribe callback runs.
        val d = RxDeliveryEx.getInstance().getAlarmIntervalV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe({
                // The interval is cached locally only after the server returns it, and the view is
                // then updated with the same value.
                SharedPrefsManager.saveInt(
                    requireContext() as Activity,
                    "merchant.owner",
                    "remind.alarm.interval",
                    it!!
                )
                view?.updateCycle(it)
            }, {
                // Only ServiceException errors go to handleNetworkError, along with a block that
                // calls getAlarmInterval again.
                if (it is ServiceException) {
                    handleNetworkError(Triple(requireActivity(), it, view)) {
                        getAlarmInterval()
                    }
                }
            })

        disposables.add(d)
    }

    override fun setAlarmConfig(
        isUseAlarm: Boolean,
        isUseRemindAlarm: Boolean
    ) {
        view?.showLoadingDialog(true)

        val d = RxDeliveryEx.getInstance().setAlarmConfigV2(
            isUseAlarm,
            isUseRemindAlarm
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe({
                // Both flags are saved only after the server accepts them, so local preferences do
                // not change when the request fails.
                SharedPrefsManager.saveBoolean(
                    requireContext(),
                    "merchant.owner",
                    "use.alarm",
                    isUseAlarm
                )

                SharedPrefsManager.saveBoolean(
                    requireContext(),
                    "merchant.owner",
                    "use.remind.alarm",
                    isUseRemindAlarm
                )


                // The remind flag decides whether the sound service is launched or asked to stop,
                // and this happens after both flags are stored.
                if (isUseRemindAlarm) {
                    DeliverySoundService.getInstance().launchService()
                } else {
                    DeliverySoundService.getInstance().requestStop()
                }

            }, {
                if (it is ServiceException) {
                    // The retry block re-sends the same two flags.
                    handleNetworkError(Triple(requireActivity(), it, view)) {
                        setAlarmConfig(
                            isUseAlarm,
                            isUseRemindAlarm
                        )
                    }
                }
            })

        disposables.add(d)
    }

    override fun detachView() {
        // clear disposes every pending request so no callback reaches the view after teardown, and
        // it leaves the composite usable for later requests.
        disposables.clear()
    }

}
