/*
 * Drives the ad WebView's page lifecycle for the controller shared through the setup task.
 * onPageStarted marks the load offline and schedules checkTimeout; onPageFinished clears that flag
 * only when the device is online and progress has reached 100, then calls the page's adStart
 * function with the controller's script data. Load and SSL errors are reported to the listener.
 * Every URL the page tries to load is handled here instead of by the WebView: mraid links go to
 * the MRAID bridge and others to BrowserUtils.openUrl.
 */
package app.webad;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

import app.ad.impression.BrowserUtils;
import app.logging.AdLogger;

public final class AdWebViewClient extends WebViewClient {
    public final WebViewSetupTask holder;

    public AdWebViewClient(WebViewSetupTask holder) {
        this.holder = holder;
    }

    // [TRACE] 타임아웃 체크 (페이지 로드 시작 후 응답 시간이 지나면 호출)
    public final void checkTimeout(AdManView adManView) {
        // Runs when the delay posted by onPageStarted ends; offline still set means no completed
        // online load was seen, so a 408 rendering timeout is reported, and the runnable is then
        // cleared.
        AdLogger.debug("timeout check");
        if (holder.controller.offline) {
            AdLogger.debug("timeout");
            holder.controller.notifyError(adManView, holder.controller.adData, "devicerenderingtimeout", "408", "");
        } else {
            AdLogger.debug("don't timeout");
        }
        if (holder.controller.timeoutRunnable != null) {
            holder.controller.timeoutHandler.removeCallbacks(holder.controller.timeoutRunnable);
            holder.controller.timeoutRunnable = null;
        }
    }

    // [TRACE] 리소스 로드 로그
    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (AdLogger.enabled) {
            String msg = "# RESOURCE URL : " + url;
            AdLogger.debug(msg);
            AdLogger.debug("\n");
            view.getProgress();
            AdLogger.debug("\n");
        }
    }

    // [TRACE] 페이지 로드 완료 (onPageFinished)
    @Override
    public final void onPageFinished(WebView view, String url) {
        AdLogger.debug("onPageFinished");

        if (holder.controller.webView != null) {
            // An offline device keeps the flag set, so the timeout check reports 408; an online
            // page under 100 percent progress leaves the flag as onPageStarted set it.
            if (!BrowserUtils.isOnline(holder.controller.context)) {
                holder.controller.offline = true;
            } else {
                AdLogger.debug("# " + holder.controller.webView.getProgress() + "( % )");
                int check_percent = holder.controller.webView.getProgress();
                if (check_percent >= 100) {
                    holder.controller.offline = false;
                }
            }
        }

        // adStart is sent only after a full online load and when the bridge, main handler, WebView
        // and script data all exist; otherwise this callback does not call adStart.
        if (!holder.controller.offline
                && holder.controller.bridge != null
                && holder.controller.mainHandler != null
                && holder.controller.webView != null
                && holder.controller.scriptData != null) {

            AdLogger.debug("SCRIPT_DATA : " + holder.controller.scriptData.toString());

            // JsBridge 호출 -> controller의 필드 사용
            holder.controller.bridge.javascriptCall(holder.controller.mainHandler, holder.controller.webView, "adStart", new String[]{holder.controller.scriptData.toString()});
        }
        super.onPageFinished(view, url);
    }

    // [TRACE] 페이지 로드 시작
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        AdLogger.debug("onPageStarted");

        // Any pending timeout from an earlier load is cancelled before a new one is posted, so
        // only the latest page start can report a timeout.
        if (holder.controller.timeoutHandler != null) {
            if (holder.controller.timeoutRunnable != null) {
                holder.controller.timeoutHandler.removeCallbacks(holder.controller.timeoutRunnable);
            }
            // 람다로 Runnable 구현
            holder.controller.timeoutRunnable = () -> checkTimeout(holder.view);
            holder.controller.offline = true;
            // The delay is AdController.responseTime in milliseconds, taken from a success
            // response's response_time; with no timeoutHandler, no timeout is scheduled and
            // offline is not set here.
            holder.controller.timeoutHandler.postDelayed(holder.controller.timeoutRunnable, AdController.responseTime);
        }
        super.onPageStarted(view, url, favicon);
    }

    // [TRACE] 에러 처리
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        AdLogger.debug("Error loading in webview -- " + errorCode + " -- " + description);
        String code = String.valueOf(errorCode);
        AdData data = holder.controller.adData;
        // As in AdCallbackHandler.onAdErrorCode, the error is only logged when eventHandler or
        // listener is unset; otherwise the numeric code is sent as text with category "error".
        if (holder.controller.eventHandler == null) {
            AdLogger.debug("MZWebview : eventHandler is null");
            return;
        }
        if (holder.controller.listener == null) {
            AdLogger.debug("MZWebview : adListener미적용");
            return;
        }
        new Thread(new ErrorCallbackTask(holder.controller, holder.view, data, "error", code, description)).start();
    }

    // [TRACE] SSL 에러 처리
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base WebViewClient cancels the load; the bridge interface is then removed and the
        // error reported.
        super.onReceivedSslError(view, handler, error);
        holder.controller.webView.removeJavascriptInterface("BridgeCall");

        String message = "SSL_ERROR";
        // Codes 0 to 3 are SslError's NOTYETVALID, EXPIRED, IDMISMATCH and UNTRUSTED; any other
        // primary error keeps the generic SSL_ERROR text, reported with code 500.
        switch (error.getPrimaryError()) {
            case 3: message = "SSL_UNTRUSTED"; break;
            case 2: message = "SSL_IDMISMATCH"; break;
            case 1: message = "SSL_EXPIRED"; break;
            case 0: message = "SSL_NOTYETVALID"; break;
        }
        holder.controller.notifyError(view, holder.controller.adData, "error", "500", message);
    }

    // [TRACE] URL 가로채기
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        AdLogger.debug("WEBVIEW_URL  :   " + url);
        // The method always returns true, so the WebView never loads the URL itself; any exception
        // is only logged.
        try {
            if (url.startsWith("mraid://")) {
                if (holder.controller.mraidBridge != null) {
                    holder.controller.mraidBridge.handleUrl(url);
                }
            } else if (!url.contains("opt_bridge")) {
                if (holder.controller.renderer != null) {
                    AdLogger.debug(holder.controller.renderer.tag.concat("  adUserInterface"));
                }
                // Handler post -> C_WEBVIEW 로그 출력
                holder.controller.mainHandler.post(() -> {
                    AdLogger.debug("shouldOverrideUrlLoadingurl : AD_CLICK");
                    AdLogger.info("C_WEBVIEW");
                    holder.controller.dispatchEvent(holder.view, holder.controller.adData, "adclick", "", "");
                });
                new Handler(Looper.getMainLooper()).postDelayed(() -> BrowserUtils.openUrl(holder.controller.context, url), 300L);
            } else {
                // 로고 클릭
                AdLogger.info("LOGO_CLICK");
                BrowserUtils.openUrl(holder.controller.context, url);
            }
        } catch (Exception e) {
            AdLogger.debug("shouldOverrideUrlLoadingurl  :  Exception : " + Log.getStackTraceString(e));
        }
        return true;
    }
}
