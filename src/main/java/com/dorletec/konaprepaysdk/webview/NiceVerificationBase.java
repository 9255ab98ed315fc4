/*
 * Abstract Activity that shows an identity-verification page in a CustomKonaWebView. A subclass
 * assigns webView and calls init, which builds the dialog manager and handler, configures the
 * view, and loads getUrl using the request shape set by the createData and isPost overrides. The
 * inner client shows a progress dialog while a page loads. It also turns "intent" links and store
 * "details?id=" links into Android intents instead of loading them, and reports a missing app
 * through the subclass's sendToast.
 */
package com.dorletec.konaprepaysdk.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorletec.konaprepaysdk.CustomKonaWebView;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

public abstract class NiceVerificationBase extends Activity {


    protected final String TAG = "IV_BASE";
    protected final String NICE_APP_NAME = "konaApp";
    protected final String RESULT_SUCCESS = "1";
    protected final String NICE_SUCCESS = "0000";
    protected CustomKonaWebView webView;
    protected Handler handler;

    public static final int TOAST_NOT_INSTALLED_PASS = 1001;
    /**
     * Offset from RESULT_FIRST_USER, so it cannot equal RESULT_OK or RESULT_CANCELED.
     */
    public static final int RESULT_BACK = Activity.RESULT_FIRST_USER + 119;

    private DialogManager mDialogManager;

    /**
     * Returns "" when the external URL flag is off in KonaUrlManager.
     */
    public String getUrl() { return KonaUrlManager.getInstance().getIdentityVerificationBaseUrl(); }
    /**
     * A null or empty result makes initWebView issue a plain GET to getUrl.
     */
    public String createData() {
        return null;
    }
    public boolean isPost() {
        return false;
    }
    public boolean addJavascriptInterface() { return false; }

    public abstract void sendToast(int type, String value);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * webView must already be assigned, since initWebView reads its settings right away.
     */
    public void init() {
        getDialogManager();
        handler = new Handler();
        initWebView();
    }

    private void showProgressDialog() {
        // The isFinishing check keeps a dialog from being shown on an activity that is closing.
        if (!isFinishing() && mDialogManager != null) {
            mDialogManager.showProgressDialog(getString(R.string.kona_money_sdk_progress_dialog_wait));
        }
    }

    private void dismissProgressDialog() {
        if (!isFinishing() && mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
    }

    private DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
        }

        return mDialogManager;
    }

    public void initWebView() {
        WebSettings webSettings = webView.getSettings();

        // The appended marker lets the loaded page recognise this app's WebView.
        String userAgent = webSettings.getUserAgentString();
        userAgent += " kona-application-android";
        webSettings.setUserAgentString(userAgent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is switched on only when the subclass asks for it; otherwise the WebView
        // default is left.
        if (addJavascriptInterface()) {
            webSettings.setJavaScriptEnabled(true);
        }
        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        String url = getUrl();
        String data = createData();
        // With data "a=1&b=2" and isPost false, "url?a=1&b=2" is loaded; with isPost true, the
        // data is sent as the UTF-8 POST body.
        if (TextUtils.isEmpty(data)) {
            KonaLog.d(TAG, "url : " + url);
            webView.loadUrl(url);
        } else {
            if (isPost()) {
                KonaLog.d(TAG, "url : " + url + ", postData : " + data);
                webView.postUrl(url, data.getBytes(StandardCharsets.UTF_8));
            } else {
                KonaLog.d(TAG, "url : " + url + "?" + data);
                webView.loadUrl(url + "?" + data);
            }
        }
    }

    public static void showProgress(NiceVerificationBase niceVerificationActivity) {
        niceVerificationActivity.showProgressDialog();
    }

    public static void dismissProgress(NiceVerificationBase niceVerificationActivity) {
        niceVerificationActivity.dismissProgressDialog();
    }

    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            KonaLog.d(TAG, "onPageFinished, url : " + url);
            super.onPageFinished(view, url);

            dismissProgress(NiceVerificationBase.this);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            KonaLog.d(TAG, "onPageStarted, url : " + url);
            super.onPageStarted(view, url, favicon);
            showProgress(NiceVerificationBase.this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Redirects are loaded directly and are never turned into intents; returning true
            // stops the WebView from loading the URL itself.
            if (request.isRedirect()) {
                KonaLog.d(TAG, "shouldOverrideUrlLoading<new> (redirect) - Version.N, url: " + request.getUrl().toString());
                view.loadUrl(request.getUrl().toString());
                return true;
            } else {
                if (request.getUrl() != null) {
                    KonaLog.d(TAG, "shouldOverrideUrlLoading<new> - Version.N, url: " + request.getUrl().toString());
                    if (shouldOverrideUrlLoading(request.getUrl().toString()))
                        return true;
                } else {
                    KonaLog.d(TAG, "shouldOverrideUrlLoading<new> - Version.N, url: null");
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            int sdkVersion = Build.VERSION.SDK_INT;
            KonaLog.d(TAG, "shouldOverrideUrlLoading<old>, url : " + url);
            if (sdkVersion < Build.VERSION_CODES.N) {
                if (shouldOverrideUrlLoading(url))
                    return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Returns true when the URL was turned into an intent or a toast, and false to let the
         * WebView load it normally, including when the URI cannot be parsed.
         */
        private boolean shouldOverrideUrlLoading(String url) {
            if(url.startsWith("intent") || url.contains("details?id=")){
                Intent intent = null;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException ex) {
                    KonaLog.d(TAG, "Browser", "Bad URI " + url + ":" + ex.getMessage());
                    return false;
                }
                // Adding BROWSABLE and clearing the component and selector means only activities
                // open to browser links can receive the intent.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                if(url.startsWith("intent")){
                    // The intent is started only if its package has a launcher entry; otherwise,
                    // or if starting fails, the subclass gets TOAST_NOT_INSTALLED_PASS.
                    if (getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        KonaLog.d(TAG, "... find PASS app, packageName : " + intent.getPackage());
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            sendToast(TOAST_NOT_INSTALLED_PASS, getString(R.string.kona_need_to_install_pass));
                        }
                        return true;
                    } else {
                        sendToast(TOAST_NOT_INSTALLED_PASS, getString(R.string.kona_need_to_install_pass));
                        return true;
                    }
                }else if(url.contains("details?id=")){
                    String[] params = ( url.split("&") )[0].split("id=");
                    if (params.length >= 2) {
                        KonaLog.d(TAG, "... go to the GoogleStore, packageName : " + params[1]);
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + params[1]));
                        startActivity(intent);
                        return true;
                    }else{
                        // If no package name follows "id=" in the first "&" segment, the data
                        // string of the parsed intent is opened instead.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getDataString()));
                        startActivity(intent);
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
