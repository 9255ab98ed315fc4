/*
 * Turns close requests from the hosted web page, and back-key presses, into closing the point-home
 * view. A close request carries a JSON string. Its expired flag clears the stored account. A
 * message in it first shows a non-cancelable alert that closes only on confirm. Each close path
 * sets PointHomeSDK.caller to WEB or NATIVE and then invokes closedCallback. Full-screen changes
 * from the page also reach the host through inWebBrowsingMode.
 */
package com.zenrovel.pointhome.view

import android.content.Context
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
import org.json.JSONObject

/**
 * closedCallback is invoked on every close path below, and inWebBrowsingMode receives the
 * full-screen flag of each in-web-browser event.
 */
class PointHomePresenter(
    context: Context,
    attrs: AttributeSet? = null,
    serviceData: PointHomeServiceData,
    private val closedCallback: () -> Unit,
    private val inWebBrowsingMode: (boolean: Boolean) -> Unit
) : BasePointHomePresenter(context, attrs, serviceData) {
    
    override val serviceData: PointHomeServiceData = serviceData
    
    companion object {
        private const val TAG = "[PointHomePresenter]"

        /** The key of the service last opened in the slider. */
        var currentServiceKey: String? = null
    }

    override fun closeMain(data: JSONObject) {
        LogTracer.i(logMessage = { "$TAG :: closeMain() RawData $data" })

        try {
            // js에서 넘어온 json
            val param = data.toStringValue("parameter", "")
            // "parameter" holds JSON encoded as a string, not a nested object, so it is parsed
            // again here. An empty value gives an empty object, which means no message and
            // isExpired false, so the view closes at once. For example,
            // {"parameter":"{\"isExpired\":true}"} clears the account and then closes without a
            // dialog.
            val parameter: JSONObject = if (param.isNotEmpty()) JSONObject(param) else JSONObject()

            val message = parameter.toStringValue("message", "")
            val isExpired = parameter.toBooleanValue("isExpired", false)
            
            LogTracer.d(logMessage = { 
                """
                $TAG MainBackEvent
                message : $message
                isExpired: $isExpired
                """.trimIndent()
            })

            // The account is cleared before the dialog check, so it happens even when a dialog
            // already showing makes the method return early.
            if (isExpired) {
                val storage = PrefRepository.Account(this.serviceData.appID)
                LogTracer.w(logMessage = { "$TAG :: closeMain() : User_sessionExpire_Call" })
                storage.clear()
            }

            if (message.isNotEmpty()) {
                // message가 있을 때는 dialog를 show한다
                // 이미 dialog가 보이고 있지 않은 경우에만 show
                dialog?.let {
                    if (it.isShowing) {
                        LogTracer.d(logMessage = { "$TAG Dialog already showing, returning" })
                        // This return leaves closeMain entirely, so a repeated request neither
                        // closes the view nor replaces the visible dialog.
                        return
                    }
                }

                val dialogBuilder = AlertDialog.Builder(context, R.style.MyDialogTheme)
                dialogBuilder.setTitle("알림")
                dialogBuilder.setMessage(message)
                dialogBuilder.setCancelable(false)
                dialogBuilder.setPositiveButton("확인") { dialogInterface, _ ->
                    LogTracer.d(logMessage = { "$TAG Dialog positive button clicked - closing" })
                    dialogInterface.dismiss()
                    // The caller source is set before closedCallback runs, so the callback can
                    // already read WEB.
                    PointHomeSDK.caller = PointHomeSDK.CallResource.WEB

                    closedCallback()
                    LogTracer.d(logMessage = { "$TAG WebViewState Done" })
                    // After the host is told, the state view is sent to a blank page and its
                    // container is hidden.
                    webViewStateUI?.requestStateUrl("about:blank")
                    (binding as PhMainPresenterBinding).stateContainer.visibility = View.GONE
                }
                dialog = dialogBuilder.create()
                // Confirming dismisses the dialog, which fires this listener, and clearing the
                // reference lets a later message show a new dialog.
                dialog?.setOnDismissListener {
                    LogTracer.d(logMessage = { "$TAG Dialog dismissed" })
                    dialog = null
                }
                dialog?.show()
                LogTracer.d(logMessage = { "$TAG Dialog shown" })
            } else {
                // message가 없을 때는 바로 닫는다
                LogTracer.d(logMessage = { "$TAG No message, closing directly" })
                PointHomeSDK.caller = PointHomeSDK.CallResource.WEB
                closedCallback()
            }

        } catch (ex: Exception) {
            // Any failure, including malformed parameter JSON, is only logged, and the view stays
            // open.
            ex.message?.let {
                LogTracer.e(logMessage = { "$TAG MainBack error $it" })
            } ?: run {
                LogTracer.e(logMessage = { "$TAG MainBack Unknown error" })
            }
        }
    }

    override fun handleBackPress() {
        LogTracer.d(logMessage = { "$TAG handleBackPress called" })
        // The back key first walks back through web history. Only when there is no history does it
        // close, with caller NATIVE.
        if (webView?.canGoBack() == true) {
            LogTracer.d(logMessage = { "$TAG WebView canGoBack - goBack()" })
            webView?.goBack()
        } else {
            LogTracer.d(logMessage = { "$TAG WebView cannot go back - closing presenter" })
            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
            closedCallback()
            clearWebViewFocus()
            LogTracer.d(logMessage = { "$TAG ACTION_DOWN Make PointHomeState.Close" })
        }
    }
    
    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d(logMessage = { "$TAG handleInWebBrowser called with isFullScreen=${event.isFullScreen}" })
        super.handleInWebBrowser(event)
        // Base handling runs first, then the host is told the full-screen state.
        inWebBrowsingMode(event.isFullScreen)
    }

    fun sendMessageToIFrame(message: JSONObject) {
        LogTracer.d(logMessage = { "$TAG sendMessageToIFrame called with message: $message" })
        // Nothing is sent when mainBridgeHandler is null.
        this.mainBridgeHandler?.sendHostAppMessage(message)
    }
}
