/*
 * Prepares the controller's WebView to show an ad page. It sets scrolling, rendering and
 * WebSettings, creates a JsBridge wired to a new AdCallbackHandler, exposes the bridge to page
 * scripts as "BridgeCall" and installs the chrome and page clients. The handler and the page
 * client both keep this task and reach the controller and ad view through it. Any failure goes to
 * ErrorReporter and is reported as error 499.
 */
package app.webad;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mmc.man.view.AdManView;

import app.ad.impression.ErrorReporter;

public final class WebViewSetupTask implements Runnable {
    public final AdController controller;
    public final AdManView view;
    public final String scriptUrl;

    public WebViewSetupTask(AdController controller, AdManView view, String scriptUrl) {
        this.controller = controller;
        this.view = view;
        this.scriptUrl = scriptUrl;
    }

    @Override
    public final void run() {
        try {
            // Remote debugging of WebView contents follows the app's debuggable flag, so it is on
            // only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled(
                    (controller.webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

            // 스크롤바 비활성화
            controller.webView.setVerticalScrollBarEnabled(false);
            controller.webView.setHorizontalScrollBarEnabled(false);
            controller.webView.setScrollbarFadingEnabled(true);
            controller.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            WebSettings wSetting = controller.webView.getSettings();
            // Page scripts need JavaScript enabled to use the BridgeCall interface.
            wSetting.setJavaScriptEnabled(true);
            wSetting.setGeolocationEnabled(true);
            wSetting.setJavaScriptCanOpenWindowsAutomatically(true);
            wSetting.setLoadsImagesAutomatically(true);
            wSetting.setUseWideViewPort(true);
            wSetting.setLoadWithOverviewMode(true);
            wSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                wSetting.setUseWideViewPort(true);
                wSetting.setLoadWithOverviewMode(true);
            }

            wSetting.setTextZoom(100);
            wSetting.setLoadWithOverviewMode(true);
            wSetting.setUseWideViewPort(true);
            wSetting.setSupportZoom(false);
            wSetting.setBuiltInZoomControls(false);
            wSetting.setDomStorageEnabled(true);
            wSetting.setDatabaseEnabled(true);
            // Ad media may start playing without a user gesture.
            wSetting.setMediaPlaybackRequiresUserGesture(false);

            // JS 브릿지 설정
            controller.bridge = new JsBridge(
                    controller.context,
                    controller.mainHandler,
                    controller.adData,
                    view,
                    controller.webView,
                    new AdCallbackHandler(this)
            );
            controller.bridge.scriptUrl = scriptUrl;
            controller.webView.addJavascriptInterface(controller.bridge, "BridgeCall");

            // 클라이언트 설정
            controller.webView.setWebChromeClient(new AdChromeClient());
            // The page client shares this task with the callback handler, so both act on the same
            // controller and view.
            controller.webView.setWebViewClient(new AdWebViewClient(this));

        } catch (Exception e) {
            ErrorReporter.report(e, new StringBuilder("setting mainHandler.post "));
            controller.notifyError(view, controller.adData, "error", "499", Log.getStackTraceString(e));
        }
    }
}
