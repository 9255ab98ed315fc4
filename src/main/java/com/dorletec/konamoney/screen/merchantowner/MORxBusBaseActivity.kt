/*
 * Gives merchant-owner screens one shared subscription to stop-popup events on RxBus. A subclass
 * calls listenRxBus, usually from onCreate, which stores the subscription in personDisposable, and
 * onDestroy disposes it. Each EventStopPopup received opens the merchant stop popup for that place
 * on the main thread.
 */
package com.dorletec.konamoney.screen.merchantowner

import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

abstract class MORxBusBaseActivity<T : androidx.viewbinding.ViewBinding> : BaseActivity<T>() {

    /**
     * Assigned only in listenRxBus; onDestroy reads it, so listenRxBus must have run before the
     * activity is destroyed.
     */
    lateinit var personDisposable: Disposable

    /**
     * 구독 해제
     */
    fun disposeChatBotSubscription() {
        if (!personDisposable.isDisposed) personDisposable.dispose()
    }

    /**
     * 액티비티 종료
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeChatBotSubscription()
    }

    fun listenRxBus() {
        personDisposable = RxBus.observeEvent(RxEvent.EventStopPopup::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    ActivityUtil.openMerchantStopPopupWithClickCheck(this, event.placeId, event.placeName,
                        event.type.type, false) },
                { })

    }
}
