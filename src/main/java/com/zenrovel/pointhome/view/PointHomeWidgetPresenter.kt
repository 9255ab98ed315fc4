/*
 * Widget-hosted presenter that turns web-side events into host callbacks. closeMain handles the
 * page's close request: it may clear the stored account, show a notice, reveal the state container
 * and load the bundled network-error page. Back presses go to web history, external-browser
 * requests open a new PointHomeActivityPresenter, and widget events go to eventCallback.
 * closedCallback is how the host learns the widget closed; the dialog, binding, webView and bridge
 * fields come from BasePointHomePresenter. sendMessageToIFrame and webViewReload let the host push
 * data into the page or refresh it, and both do nothing while the web view or bridge is null.
 */
package com.zenrovel.pointhome.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konamoney.R
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.databinding.PhMainPresenterBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BasePointHomePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class PointHomeWidgetPresenter
constructor(
    context: Context,
    serviceData: PointHomeServiceData,
    attrs: AttributeSet? = null,
    private val eventCallback: (Any?) -> Unit,
    private val closedCallback: () -> Unit
) : BasePointHomePresenter(context, null, serviceData) {
    
    // The nested "parameter" field arrives as a JSON string, so it is parsed a second time. An
    // empty string gives an empty object, so message is empty and isExpired is false. Malformed
    // text throws and lands in the catch, which only logs.
    override fun closeMain(data: JSONObject) {
        LogTracer.i { " :: closeMain() RawData $data" }
        try {
            val authRepository = PrefRepository.Account(serviceData.appID)
            val parameterString = data.toStringValue("parameter", "")
            val parameter = if (parameterString.isNotEmpty()) JSONObject(parameterString) else JSONObject()
            val message = parameter.toStringValue("message", "")
            val isExpired = parameter.toBooleanValue("isExpired", false)
            LogTracer.d {
                """
                MainBackEvent
                message : $message
                isExpired: $isExpired
            """.trimIndent()
            }

            if (isExpired) {
                // 세션 만료
                LogTracer.w { " :: closeMain() : User_sessionExpire_Call" }
                // This runs before any dialog or callback, so the stored account for this appID is
                // cleared even when the dialog below is skipped.
                authRepository.clear()
            }
            
            if (message.isNotEmpty()) {
                // A dialog already on screen wins: this return drops the new message and skips the
                // state page and closedCallback entirely.
                if (dialog?.isShowing == true) {
                    return
                }

                val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
                builder.setTitle("알림")
                builder.setMessage(message)
                builder.setCancelable(false)

                builder.setPositiveButton("확인") { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    // Unlike the no-message branch, closedCallback fires here only when the
                    // container was hidden, so confirming after it is already visible does not
                    // report another close.
                    if ((binding as PhMainPresenterBinding).stateContainer.visibility != View.VISIBLE) {
                        (binding as PhMainPresenterBinding).stateContainer.visibility = View.VISIBLE
                        closedCallback()
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        webViewStateUI?.requestStateUrl("https://appassets.androidplatform.net/assets/pointhome-networkerror.html")
                    }
                }
                dialog = builder.create()
                dialog?.setOnDismissListener {
                    dialog = null   // 다이얼로그가 닫힐 때 수거
                }
                dialog?.show()
            } else {
                // Without a message the close is reported every time, whether or not the container
                // was already visible.
                if ((binding as PhMainPresenterBinding).stateContainer.visibility != View.VISIBLE) {
                    (binding as PhMainPresenterBinding).stateContainer.visibility = View.VISIBLE
                }
                CoroutineScope(Dispatchers.Main).launch {
                    webViewStateUI?.requestStateUrl("https://appassets.androidplatform.net/assets/pointhome-networkerror.html")
                }
                closedCallback()
            }
            
        } catch (e: Exception) {
            e.message?.let {
                LogTracer.e { "MainBack error $it" }
            } ?: run {
                LogTracer.e { "MainBack Know error" }
            }
        }
    }

    override fun handleBackPress() {
        // Back navigates web history first; only at the start of history is the widget closed,
        // with the caller marked as NATIVE.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
            closedCallback()
            clearWebViewFocus()
            LogTracer.d { "ACTION_DOWN Make PointHomeState.Close" }
        }
    }
    
    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        val intent = Intent(context, PointHomeActivityPresenter::class.java).apply {
            putExtra("serviceKey", event.url)
            putExtra("serviceData", serviceData)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start the activity from it.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogTracer.e { "Activity not found to handle intent" }
        }
    }
    
    override fun handleWidgetEvent(event: Event.Widget) {
        eventCallback.invoke(event.eventData)
    }

    fun sendMessageToIFrame(message: JSONObject) {
        LogTracer.d { "widget sendMessageToIFrame called with message: $message" }
        mainBridgeHandler?.sendHostAppMessage(message)
    }

    fun webViewReload() {
        try {
            LogTracer.d { "webViewReload:: call" }
            webView?.reload()
        } catch (e: Exception) {
            LogTracer.e { "webViewReload:: Exception" }
        }
    }
}
