/*
 * Saves the merchant owner's remind-alarm interval. setRemindAlarm sends it to the delivery SDK on
 * an IO thread and handles the result on the main thread; on success it stores the value locally,
 * starts the delivery sound service and tells the view to move on. The view is also cast to
 * Activity and Context, so it must be an Activity. Each request joins a shared CompositeDisposable
 * that detachView clears, which drops any pending result.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOAlarmCycleInfoContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.tdelivery.DeliverySoundService
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOAlarmCycleInfoPresenter(
    private var view: MOAlarmCycleInfoContract.View?
) : MOAlarmCycleInfoContract.Presenter {
    private val disposables = CompositeDisposable()

    private val activity
        get() = view as Activity

    private val context
        get() = view as Context

    override fun detachView() {
        disposables.clear()
    }

    override fun setRemindAlarm(alarmCycle: Int) {
        val alarmData = LopAlarmIntervalData()
        alarmData.remindAlarmInterval = alarmCycle
        alarmData.soundFileDuration = 6
        view?.showLoadingDialog(true)
        disposables.add(
            RxDeliveryEx.getInstance().setAlarmIntervalV2(alarmData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for success and error alike, so the loading dialog closes
                    // whichever way the call ends.
                    view?.showLoadingDialog(false)
                }.subscribe({
                    // MOAlarmInfoActivity reads this same file and key in onActivityResult to
                    // refresh its interval text.
                    SharedPrefsManager.saveInt(
                        context as Activity,
                        "merchant.owner",
                        "remind.alarm.interval",
                        alarmCycle
                    )
                    DeliverySoundService.getInstance().launchService()
                    view?.goNext()
                }, {
                    // Only ServiceException reaches handleNetworkError; other errors are dropped
                    // silently once the dialog closes. The retry lambda reruns the whole request
                    // with the same alarmCycle.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            setRemindAlarm(alarmCycle)
                        }
                    }
                })
        )
    }
}
