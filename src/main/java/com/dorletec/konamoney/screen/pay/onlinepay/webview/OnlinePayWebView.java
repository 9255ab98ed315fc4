/*
 * A WebView for the online payment pages that enables JavaScript, fixes text zoom at 100 percent
 * and tags its user agent, then routes page events through three inner handlers. The key listener
 * turns the hardware back key into history navigation or an activity finish. The chrome client
 * shows JavaScript alerts and confirms as app dialogs and forwards file picking. The web client
 * sends tel: and mailto: links to the dialer and mail helpers. All three read the shared activity
 * field set by initWebView, plus the optional hwBackListener and fileChooserListener set through
 * their setters.
 */
package com.dorletec.konamoney.screen.pay.onlinepay.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.ext.StringActionsKt;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Map;

public class OnlinePayWebView extends WebView {
    /**
     * Only set when the view is built with an Activity context; otherwise it stays null, and the
     * back-key finish and the tel:/mailto: handlers skip their work.
     */
    public Activity activity = null;
    public OnHwBackListener hwBackListener = null;
    public OnFileChooserListener fileChooserListener = null;

    public OnlinePayWebView(Context context) {
        super(context);

        initWebView(context);
    }
    public OnlinePayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initWebView(context);
    }
    public OnlinePayWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initWebView(context);
    }

    /**
     * Called by every constructor, so each inflation path gets the same clients and settings.
     */
    public final void initWebView(Context context) {
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        setWebChromeClient(new OnlinePayWebChromeClient());
        setWebViewClient(new OnlinePayWebClient());
        setOnKeyListener(new OnlinePayWebViewKeyListener());

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true); // JavaScript 허용
        webSettings.setTextZoom(100); // 폰트사이즈 변경 대응 막음
        String userAgent = webSettings.getUserAgentString();
        // Appends a fixed marker to the platform's default agent, so the page's server receives
        // both.
        webSettings.setUserAgentString(userAgent + " kona-application-android");

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public class OnlinePayWebViewKeyListener implements OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the back key's down event is acted on; its up event and every other key fall
            // through as unhandled.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                KonaLog.d(OnlinePayWebClient.TAG, "keyDown, url: " + OnlinePayWebView.this.getUrl());
                if (OnlinePayWebView.this.canGoBack()) {
                    // With history available, a registered hwBackListener takes over entirely and
                    // the view does not go back by itself.
                    if (hwBackListener != null) {
                        hwBackListener.onHwBack();
                    } else {
                        OnlinePayWebView.this.goBack();
                    }
                } else {
                    // With no history left, back closes the hosting activity unless it is already
                    // finishing.
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                return true;
            }
            return false;
        }
    }

    public class OnlinePayWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // 페이지 내 alert, JsResult 반드시 사용
            CommonUtil.showSingleChoiceDialog(activity, OnlinePayWebView.this.getContext().getString(R.string.online_pay_webview_jsalert_title),
                    message, true, false, () -> result.confirm());
            // Returning true tells WebView the app shows the alert; the page stays blocked until
            // the dialog callback calls result.confirm().
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // 페이지 내 confirm, JsResult 반드시 사용
            CommonUtil.showDialogWithCallback(activity, OnlinePayWebView.this.getContext().getString(R.string.online_pay_webview_jsalert_title), message, false,
                    new DefaultDialog.OnDialogCallback() {
                        @Override
                        public void onNegative() {
                            // Both dialog buttons complete the JsResult; cancel makes the page's
                            // confirm() return false.
                            result.cancel();
                        }

                        @Override
                        public void onPositive() {
                            result.confirm();
                        }
                    });
            return true;
        }

        // file chooser listener 연결
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // When a listener exists it takes ownership of filePathCallback and must deliver a
            // result through it; returning false without one tells WebView the chooser was not
            // handled.
            if (fileChooserListener != null) {
                fileChooserListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                return true;
            }
            return false;
        }
    }

    public class OnlinePayWebClient extends WebViewClient {
        private static final String TAG = "WebView";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl() != null) {
                KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, url: " + request.getUrl().toString());
            }

            // tel: and mailto: links are always consumed, so WebView never tries to load them,
            // even when no live activity can act on them.
            if (request.getUrl() != null && request.getUrl().toString().startsWith("tel:")) {
                if (activity != null && !activity.isFinishing()) {
                    StringActionsKt.dial(request.getUrl().toString(), activity, true);
                }
                return true;
            } else if (request.getUrl() != null && request.getUrl().toString().startsWith("mailto:")) {
                if (activity != null && !activity.isFinishing()) {
                    StringActionsKt.sendEmail(request.getUrl().toString(), activity);
                }
                return true;
            }

            // Server redirects are reloaded explicitly through view.loadUrl and reported handled,
            // while other URLs return false for WebView to load itself.
            if (request.isRedirect()) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            KonaLog.d(TAG, "shouldOverrideUrlLoading, url: " + url);
            if (url != null && url.startsWith("tel:")) {
                if (activity != null && !activity.isFinishing()) {
                    StringActionsKt.dial(url, activity, true);
                }
                return true;
            } else if (url != null && url.startsWith("mailto:")) {
                if (activity != null && !activity.isFinishing()) {
                    StringActionsKt.sendEmail(url, activity);
                }
                return true;
            }

            // Here any navigation made while back history exists is reloaded through view.loadUrl;
            // on the first page it returns false and WebView loads the URL normally.
            if (view.canGoBack()) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            KonaLog.d(TAG, "onPageStarted, url: " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            KonaLog.d(TAG, "onPageFinished, url: " + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // SSL 오류 시 기본 처리(로드 취소)
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        super.postUrl(url, postData);
    }

    @Override
    public void clearHistory() {
        super.clearHistory();
        // Logs after clearing, so history resets can be traced under the WebView log tag.
        KonaLog.d("WebView", "clearHistory");
    }

    public void setOnHwBackListener(OnHwBackListener hwBackListener) {
        this.hwBackListener = hwBackListener;
    }

    /**
     * Implemented by hosts that handle the back key themselves while the page still has history.
     */
    public interface OnHwBackListener {
        void onHwBack();
    }

    public void setOnFileChooserListener(OnFileChooserListener onFileChooserListener) {
        this.fileChooserListener = onFileChooserListener;
    }

    public interface OnFileChooserListener {
        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
