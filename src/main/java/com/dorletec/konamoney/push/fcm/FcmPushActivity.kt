/*
 * Turns a tapped push into the screen it points to: the launch extras are read into an
 * AffiliateListData, sent to the server through RxAccountEx, and the reply becomes an intent
 * passed to actPush. Any missing field, server error or bad reply sends the user to the intro
 * screen instead, and the activity finishes. Every subscription is held in one CompositeDisposable
 * that onDestroy disposes.
 */
package com.dorletec.konamoney.push.fcm

import android.accounts.NetworkErrorException
import android.os.Bundle
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import v3.AffiliateListData
import io.reactivex.disposables.CompositeDisposable

open class FcmPushActivity : PushBaseActivity() {

    val tag2 = FcmPushActivity::class.java.simpleName
    /**
     * Lazy, so the container is built on first use; once onDestroy disposes it, anything added
     * later is disposed at once.
     */
    private val compositeDisposable = lazy { CompositeDisposable() }
    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readPushData(intent.extras)
    }

    override fun onDestroy() {
        super.onDestroy()

        getCompositeDisposable().dispose()
    }

    fun readPushData(bundle: Bundle?) {
        // Recomputed after every non-null extra, so the last pass sees all three fields; e.g.
        // extras with only pushId and type leave rnsMsg empty, giving false and a finish.
        var isEnabled = false
        bundle?.run {
            val pushData = AffiliateListData()
            keySet().map {
                get(it)?.let { any ->
                    when(it) {
                        "pushId" -> {
                            // Each cast throws if the extra is not a String, and the exception
                            // escapes onCreate.
                            pushData.pushId = any as String
                        }
                        "type" -> {
                            pushData.type = any as String
                        }
                        "rnsMsg" -> {
                            pushData.rnsMsg = any as String
                        }
                    }
                    isEnabled = pushData.pushId.isNotEmpty() && pushData.rnsMsg.isNotEmpty() && pushData.type.isNotEmpty()
                }
            }
            if (isEnabled) {
                sendPushData(pushData)
            }
        }

        // Also taken when the bundle is null, so an activity with nothing to show never stays
        // open.
        if (!isEnabled) {
            finish()
        }
    }

    fun sendPushData(pushData: AffiliateListData) {
        KonaLog.d(tag2, "pushId: ${pushData.pushId}, type: ${pushData.type}")

        // The request runs on the io scheduler; results come back on the main thread because both
        // callbacks start activities.
        val disposable = RxAccountEx.getInstance().sendFcmPayload(pushData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // A reply that is not a KonaNotificationData, or a failure building the
                        // intent, lands in the catch and falls back to the intro.
                        val intent = AlarmTypeUtil.createNotificationIntent(this, it as KonaNotificationData)
                        intent.let { intent -> actPush(intent) }
                    } catch (e: Exception) {
                        KonaLog.e(e, tag2)
                        ActivityUtil.openIntro(this, Bundle())
                        finish()
                    }
                }, {
                    // The error type only changes the log line; every error ends at the intro
                    // screen.
                    when (it) {
                        is ServiceException -> {
                            KonaLog.d(tag2, "errorCode: ${it.errorCode}\nerrorMessage: ${it.errorMessage}")
                        }
                        is NetworkErrorException -> {
                            KonaLog.d(tag2, "Error network connect...")
                        }
                    }
                    ActivityUtil.openIntro(this, Bundle())
                    finish()
                })
        getCompositeDisposable().add(disposable)
    }
}
