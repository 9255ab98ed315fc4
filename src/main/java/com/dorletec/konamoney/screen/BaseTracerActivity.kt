/*
 * Holds an activity's content behind a server-side waiting queue until the server allows entry.
 * initTracer2 builds the request from a fixed prefix plus the caller's tag and a per-user token
 * kept in preferences. onCreate sends the first status request with a loading dialog. While entry
 * is refused, a TracerDialog shows the queue position, wait time and percentage, and a coroutine
 * repeats the request after the server's polling period. onPause and onResume stop and restart
 * that loop once the dialog exists. Entry, a first-call error or one specific error code all end
 * in completeTracer, which builds the screen and notifies the listener.
 */
package com.dorletec.konamoney.screen

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.network.ApiErrorMapper
import com.dorletec.konamoney.data.ktc.KtcReqData
import com.dorletec.konamoney.dialog.TracerDialog
import com.dorletec.konamoney.ext.encodeBase64
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.network.RxKtc
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.TracerUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseTracerActivity<T : ViewBinding> : BaseExActivity<T>() {

    interface TracerListener {
        fun onComplete()
    }

    private val tag: String = BaseTracerActivity::class.java.simpleName

    /**
     * Holds the in-flight request subscription; stopPollingTracer clears it rather than disposing
     * it, so later requests can still be added.
     */
    private val compositeDisposableTracer by lazy { CompositeDisposable() }
    private var ktcRequest: KtcReqData? = null
    private var tracerDialog: TracerDialog? = null

    private var pollingJob: Job? = null
    /**
     * Replaced by each waiting response's pollingPeriod; a missing period becomes 0, so the next
     * poll runs without delay.
     */
    private var pollingInterval: Long = 3000     //3sec
    private var tracerListener: TracerListener? = null

    /**
     * Cleared on the first waiting response; an error before that lets the user in instead of
     * retrying.
     */
    private var firstCall = true

    /**
     * Baseline for the percentage, taken from a response whose number equals totalCount.
     */
    private var lastWaitNumber: Int = 0         // 제일 마지막 대기순번 저장(100% 기준)

    /**
     * Runs the deferred screen setup hooks, then removes the queue UI and the keep-screen-on flag;
     * reached from success, error and missing-user paths.
     */
    fun completeTracer() {
        KonaLog.d(tag,"tracer completeTracer")

        setupBinding()
        onStartHook()
        onResumeSession()
        setSuspended(true)

        tracerDialog?.dismiss()

        tracerListener?.onComplete()

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isDroidXAvailable()) requestKtc(true)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()

        if (isDroidXAvailable()) {
            KonaLog.d(tag, "tracer onPause()")

            // The dialog exists only after a waiting response, so polling is paused only while the
            // user is actually queued.
            if (tracerDialog != null) stopPollingTracer()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isDroidXAvailable()) {
            KonaLog.d(tag, "tracer onResume()")

            if (tracerDialog != null) startPollingTracer()
        }
    }

    fun initTracer(tag: String, listener: TracerListener) = initTracer2(tag, listener)

    fun initTracer2(
        tag: String,
        listener: TracerListener
    ) {

        KonaLog.d(this.tag, "tracer initTracer($tag)")

        val ku = "000140000000000"
        val zoneId = "$ku:$tag"

        // The token is reused across launches; when none is stored, it is built once from the user
        // id plus the current millis, Base64-encoded and saved.
        var userToken = getPreferenceValue("name.main", "key_main_ktc_token", "") as String
        if (userToken.isEmpty()) {
            userToken = (RxAccountEx.getInstance().getUserId2() + System.currentTimeMillis()).encodeBase64()
            putPreferenceValue("name.main", "key_main_ktc_token", userToken)
        }

        // requestKtc reads this, falling back to empty zone and token strings while it is null.
        ktcRequest = KtcReqData(zoneId, userToken)
        setActive(true)

        this.tracerListener = listener
    }

    private fun requestKtc(showLoadingDialog: Boolean) {
        KonaLog.d(tag, "tracer requestKtc")

        if (showLoadingDialog) showLoadingDialog(true)

        // Without a user id the queue is skipped and the screen opens at once.
        if (RxAccountEx.getInstance().getUserId2().isEmpty()) {
            completeTracer()
            return
        }

        val zoneId = ktcRequest?.zoneId ?: ""
        val token = ktcRequest?.token ?: ""

        // The initial call uses getZoneStatus; every polling call uses getZoneInfo.
        val flow = if (showLoadingDialog) RxKtc.get().getZoneStatus(zoneId, token)
                        else RxKtc.get().getZoneInfo(zoneId, token)

        flow
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showLoadingDialog(false)
                KonaLog.d(tag, "tracer requestKtc >> subscribe")

                if (!it.canEnter) {
                    KonaLog.d(tag, "tracer requestKtc wait")
                    
                    // Missing waiting fields all fall back to 0.
                    val number = it.waiting?.number?.toInt() ?: 0
                    val totalCount = it.waiting?.totalCount?.toInt() ?: 0 // totalCount = number => 대기 끝
                    val estimatedTime = it.waiting?.estimatedTime?.toInt() ?: 0
                    val pollingPeriod = it.waiting?.pollingPeriod ?: 0L

                    // 첫 요청 이후 마지막 대기순번 저장
                    firstCall = false
                    // Example: a first response of number 120 with totalCount 120 sets the
                    // baseline to 120, and a later number 30 is turned into a percentage from (30,
                    // 120).
                    if (number == totalCount) lastWaitNumber = number

                    val waitPer = TracerUtil.getWaitPerNew(number, lastWaitNumber)
                    val waitTime = TracerUtil.getWaitTime(estimatedTime)

                    // The existing dialog is updated in place, so repeated polls never stack
                    // dialogs.
                    if (tracerDialog != null) {
                        tracerDialog?.updateContent(number, waitTime, waitPer)
                    } else {
                        tracerDialog = TracerDialog(context, number, waitTime, waitPer)
                        tracerDialog?.show()

                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }

                    pollingInterval = pollingPeriod
                    startPollingTracer()

                } else {
                    completeTracer()
                }
            }, {
                showLoadingDialog(false)
                val errorResponse = ApiErrorMapper.mapThrowable(it)

                // Errors end the queue on the first call or that code; any other error schedules
                // another attempt.
                when {
                    firstCall -> {
                        KonaLog.d(tag, "tracer requestKtc error firstCall")
                        completeTracer()        // 첫 요청 에러면 그냥 진입
                    }
                    errorResponse.errorCode == "30_1010" -> {
                        KonaLog.d(tag, "tracer requestKtc error 503")
                        completeTracer()        // 503 에러면 그냥 진입
                    }
                    else -> {
                        KonaLog.d(tag, "tracer requestKtc error retry")
                        startPollingTracer()
                    }
                }
            }
        ).let {
            compositeDisposableTracer.addAll(it)
        }
    }

    private fun startPollingTracer() {
        // Cancels any pending job and request first, so at most one poll is scheduled.
        stopPollingTracer()

        KonaLog.d(tag, "tracer startPollingTracer")

        // The scope is not bound to the activity lifecycle; only pollingJob cancellation stops it.
        pollingJob = CoroutineScope(Dispatchers.Main).launch {
            delay(pollingInterval)
            requestKtc(false)
        }
    }

    private fun stopPollingTracer() {
        KonaLog.d(tag, "tracer stopPollingTracer")

        // Clearing drops a pending response, so it cannot update the dialog while the activity is
        // paused.
        compositeDisposableTracer.clear()
        pollingJob?.cancel()
    }
}
