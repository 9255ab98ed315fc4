/*
 * Hosts an online shop page in an OnlinePayWebView and bridges it to the app. The page calls
 * methods of an inner JavaScript interface registered as "KonaCard". These methods run on a
 * WebView background thread, parse JSON arguments and hand UI work to runOnUiThread or
 * webView.post. Replies go back by loading "javascript:" URLs that call page functions such as
 * receiveUserId or resultOrder, and order results arrive through onActivityResult before being
 * forwarded to the page. File chooser requests share the fileCallback and cameraImageUri state
 * across onShowFileChooser, showImageChooser and onCameraResult, which must complete or cancel
 * that callback.
 */
package com.dorletec.konamoney.screen.pay.onlinepay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.FileProvider;

import com.gun0912.tedpermission.TedPermission;
import com.gun0912.tedpermission.PermissionListener;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.string.StringsDataRepository;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.ext.BundleExtKt;
import com.dorletec.konamoney.ext.IntentExtKt;
import com.dorletec.konamoney.screen.BaseViewActivity;
import com.dorletec.konamoney.screen.pay.onlinepay.contract.OnlineShopMainContract;
import com.dorletec.konamoney.screen.pay.onlinepay.webview.OnlinePayWebView;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.ShareUtil;
import com.dorletec.konamoney.util.fintech.UsbDetector;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.point.model.OnlineShopPayData;

public abstract class OnlineShopBaseActivity extends BaseViewActivity implements OnlineShopMainContract.View {

    public OnlineShopMainContract.Presenter presenter;
    /**
     * Set in the constructor from the class literal, so subclasses also log under this class's
     * simple name.
     */
    public String tag;
    public OnlinePayWebView webView = null;
    /**
     * Read from the launching intent or from restored state in onCreate; the activity finishes
     * when it is absent.
     */
    public OnlineShopPayData onlinePayData;
    public String url;
    /**
     * Listening starts in onCreate and stops in onDestroy.
     */
    private final UsbDetector usbDetector = new UsbDetector(this);

    /**
     * Each method is callable from page script as KonaCard.<name>. A malformed or null JSON
     * argument is logged and the request dropped, except where noted.
     */
    public class CustomJavaScriptInterface {

        /**
         * Holds the URL from the latest requestBrowser or requestInappBrowser call, separate from
         * the activity's url field, which keeps the shop URL.
         */
        private String url;
        private String referenceId;
        private String vat;

        public CustomJavaScriptInterface() {
        }

        @JavascriptInterface
        public void exit() {
            // Finishing is done on the UI thread and skipped when the activity is already
            // finishing, so repeated exit calls do nothing extra.
            Runnable task = () -> {
                if (!isFinishing()) {
                    finish();
                }
            };

            runOnUiThread(task);
        }

        @JavascriptInterface
        public void requestAppLink(String json) {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestAppLink");

            JSONObject data;
            String appLink;

            try {
                data = new JSONObject(json);
                // getString throws JSONException when "appLink" is missing, which lands in the
                // catch below.
                appLink = data.getString("appLink");

                if (!TextUtils.isEmpty(appLink)) {
                    // The values 26, 33 and 34 are ignored; any other non-empty value is opened as
                    // an app link on the UI thread.
                    if ((!String.valueOf(26).equals(appLink)) && (!String.valueOf(33).equals(appLink))
                            && (!String.valueOf(34).equals(appLink))) {

                        Runnable task = () -> {
                            ActivityUtil.openLink(OnlineShopBaseActivity.this, ContentType2.APP_LINK, appLink);
                        };

                        runOnUiThread(task);
                    }
                }
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());
            }
        }

        @JavascriptInterface
        public void requestBrowser(String json) {
            JSONObject data;

            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestBrowser( " + json + " )");

            try {
                data = new JSONObject(json);
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());

                return;
            }

            try {
                // A missing "url" key ends the request without opening anything.
                url = data.getString("url");
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());

                return;
            }

            if (!TextUtils.isEmpty(url)) {
                url = url.trim();
            }

            Runnable task = () -> {
                try {
                    // Any failure to start the VIEW intent, such as no app able to handle the URI,
                    // is swallowed, and the page gets no reply either way.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception unused) {
                }
            };

            runOnUiThread(task);
        }

        @JavascriptInterface
        public void requestExit() {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestExit");

            Runnable task = () -> {
                if (!isFinishing()) {
                    finish();
                }
            };

            runOnUiThread(task);
        }

        @JavascriptInterface
        public void requestInappBrowser(String json) {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestInappBrowser( " + json + " )");

            JSONObject data;

            try {
                data = new JSONObject(json);
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());

                return;
            }

            try {
                url = data.getString("url");
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());

                return;
            }

            if (!TextUtils.isEmpty(url)) {
                url = url.trim();
            }

            Runnable task = () -> {
                try {
                    // Opens the URL in a custom tab; failures are ignored as in requestBrowser.
                    ActivityUtil.openCustomTab(OnlineShopBaseActivity.this, url);
                } catch (Exception unused) {
                }
            };

            runOnUiThread(task);
        }

        @JavascriptInterface
        public void requestLogin() {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestLogin");

            // Runs on the bridge thread and relies on presenter, which is only assigned at the end
            // of onCreate.
            presenter.getLoginToken();
        }

        @JavascriptInterface
        public void requestOrder(String json) {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestOrder( " + json + " )");

            JSONObject data;

            try {
                data = new JSONObject(json);
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());

                return;
            }

            try {
                // A missing referenceId aborts the order, whereas a missing vat falls back to "0"
                // below.
                referenceId = data.getString("referenceId");
            } catch (NullPointerException | JSONException e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());

                return;
            }

            try {
                vat = data.getString("vat");
            } catch (NullPointerException | JSONException e) {
                vat = "0";
            }

            if (!TextUtils.isEmpty(referenceId)) {
                referenceId = referenceId.trim();
            }

            if (!TextUtils.isEmpty(vat)) {
                vat = vat.trim();
            }

            // Example: {"referenceId":" R1 ","vat":" 10 "} reaches shareOrder as "R1" and "10",
            // while {"referenceId":"R1"} reaches it as "R1" and "0".
            Runnable task = () -> {
                shareOrder(referenceId, vat);
            };

            runOnUiThread(task);
        }

        @JavascriptInterface
        public void requestShareMessage(String json) {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestShareMessage( " + json + " )");

            JSONObject data;
            String shareMessage = null;

            try {
                data = new JSONObject(json);
                shareMessage = data.getString("shareMessage");
            } catch (NullPointerException | JSONException  e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());
            }

            // A parse failure leaves shareMessage null, so nothing is shared; sharing is started
            // directly from the bridge thread.
            if (!TextUtils.isEmpty(shareMessage)) {
                ShareUtil.shareText(OnlineShopBaseActivity.this, shareMessage);
            }
        }

        @JavascriptInterface
        public void requestUserId() {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestUserId");

            try {
                final JSONObject data = new JSONObject();
                data.put("userId", RxAccountEx.getInstance().getUserId2());

                Runnable task = () -> {
                    if (webView != null) {
                        // JSONObject.quote turns the JSON text into a JavaScript string literal,
                        // e.g. {"userId":"u1"} is passed as "{\"userId\":\"u1\"}", so the page
                        // receives a string it must parse.
                        webView.loadUrl("javascript:receiveUserId(" + JSONObject.quote(data.toString()) + ");");
                    }
                };

                // Posted to the WebView so loadUrl runs on its thread; webView is checked again
                // inside because the view may be released before the task runs.
                webView.post(task);
            } catch (Exception e) {
                KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());
            }
        }

        @JavascriptInterface
        public void requestVersionInfo() {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestVersionInfo");

            JSONObject data = new JSONObject();

            try {
                // Fixed version values reported to the page.
                data.put("versionCode", 48700005);
                data.put("versionName", "487.000.05");
            } catch (JSONException e) {
            }

            Runnable task = () -> {
                if (webView != null) {
                    // The JSON text is embedded between single quotes rather than passed through
                    // JSONObject.quote as in requestUserId.
                    webView.loadUrl("javascript:receiveVersionInfo('" + data + "');");
                }
            };

            webView.post(task);
        }

        @JavascriptInterface
        public void requestWriteClipboard(String json) {
            KonaLog.d(OnlineShopBaseActivity.this.tag, "  >> JavascriptInterface, requestWriteClipboard( " + json + " )");

            JSONObject data;
            String text;

            try {
                data = new JSONObject(json);
                text = data.getString("text");

                // The clipboard write happens directly on the bridge thread; only the reply to the
                // page is posted.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));

                if (webView != null) {
                    Runnable task = () -> {
                        if (webView != null) {
                            // The page is acknowledged with an empty JSON object; on a
                            // JSONException the error is logged at error level and no
                            // acknowledgement is sent.
                            webView.loadUrl("javascript:receiveWriteClipboard('{}');");
                        }
                    };

                    webView.post(task);
                }
            } catch (JSONException e) {
                KonaLog.e(OnlineShopBaseActivity.this.tag, e.getMessage());
            }
        }
    }

    /**
     * Pending WebView file chooser callback; at most one is held at a time, and onCameraResult or
     * resetFileCallback answers it.
     */
    public ValueCallback fileCallback = null;
    /**
     * Content URI the camera app writes into, created in onShowFileChooser and cleared by
     * resetFileCallback.
     */
    public Uri cameraImageUri = null;
    /**
     * Stored in the app's files directory; the same name is reused and the old file is deleted
     * before each capture.
     */
    public final String cameraFileName = "shopCamera.png";

    public OnlineShopBaseActivity() {
        super();
        this.tag = OnlineShopBaseActivity.class.getSimpleName();
    }

    @Override
    public void finish() {
        // WebView teardown is queued on the UI thread, and failures while queuing are ignored so
        // super.finish still runs.
        Runnable task = () -> {
            destroyWebView();
        };

        try {
            runOnUiThread(task);
        } catch (Exception ignored) {
        }

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String referenceId;
        String onlinePayResult;

        // Results for 1072 carry the order's reference id and pay result and are forwarded only on
        // RESULT_OK; 1078 is the request code used by showImageChooser.
        if (requestCode == 1072) {
            if (resultCode == RESULT_OK) {
                referenceId = data.getStringExtra("INTENT_REFERENCE_ID");
                onlinePayResult = data.getStringExtra("INTENT_ONLINE_PAY_RESULT");

                resultOrder(referenceId, onlinePayResult);
            }
        } else if (requestCode == 1078) {
            onCameraResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_shop_main);

        // Started before the null check below, so even after an early finish it is onDestroy that
        // stops it.
        usbDetector.startListening();

        // A fresh launch reads the intent, while a recreation reads the copy that
        // onSaveInstanceState wrote under the same key.
        if (savedInstanceState == null) {
            onlinePayData = IntentExtKt.getSerializableCompat(this.getIntent(), "INTENT_ONLINE_PAY_DATA", OnlineShopPayData.class);
        } else {
            onlinePayData = BundleExtKt.getSerializableCompat(savedInstanceState, "INTENT_ONLINE_PAY_DATA", OnlineShopPayData.class);
        }

        if (onlinePayData == null) {
            KonaLog.d(tag, "  >> onCreate() : onlinePayData is null >> finish");
            finish();

            return;
        }

        enableFullScreen();
        initListener();

        // loadShopUrl assigns webView, so it must run before addJavascriptInterface and
        // setupFileChooser, which both use it.
        loadShopUrl();
        addJavascriptInterface();

        if (onlinePayData.isFileChooserEnabled()) {
            setupFileChooser();
        }

        // Created last, after the page load has already started.
        presenter = new OnlineShopMainPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        usbDetector.stopListening();

        // onCreate may have finished early, before the presenter was created
        if (presenter != null) {
            presenter.detachView();
        }

        // Dropping the reference makes posted tasks, which check webView for null, skip their
        // work.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoadingDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the pay data across recreation; onCreate reads it back from this key.
        outState.putSerializable("INTENT_ONLINE_PAY_DATA", onlinePayData);
        super.onSaveInstanceState(outState);
    }

    public static void doNothing() {
    }

    private void enableFullScreen() {
        setCancelable(true);
    }

    /**
     * Static helpers like this one let the anonymous permission listener reach instance members;
     * this one passes optional extra intents to showImageChooser.
     */
    public static void forwardImageChooser(OnlineShopBaseActivity activity, Parcelable[] parcelableArr) {
        activity.showImageChooser(parcelableArr);
    }

    public static File getCameraFile(OnlineShopBaseActivity activity) {
        return activity.getCameraFileInternal();
    }

    public final File getCameraFileInternal() {
        // Resolves to the same path under getFilesDir() each time, so the capture written by the
        // camera app is found again in onCameraResult.
        return new File(getFilesDir(), cameraFileName);
    }

    public static Uri getCameraImageUri(OnlineShopBaseActivity activity) {
        return activity.cameraImageUri;
    }

    private void initListener() {
        // Back presses through the dispatcher finish the activity; the WebView's own hardware back
        // key is routed separately to onHwBack.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    public final void loadShopUrl() {
        url = onlinePayData.getUrl();
        KonaLog.d(tag, "url : " + url);

        // Requires onlinePayData to have a non-null URL. Example: with version string "7", "shop"
        // becomes "shop?v=7" and "shop?id=1" becomes "shop?id=1&v=7".
        if (url.contains("?")) {
            url += "&v=" + StringsDataRepository.getInstance().getString("webapp_version");
        } else {
            url += "?v=" + StringsDataRepository.getInstance().getString("webapp_version");
        }

        webView = findViewById(R.id.online_shop_webview);
        webView.loadUrl(url);
        // The view's hardware back key is forwarded to the page rather than closing the activity.
        webView.setOnHwBackListener(this::onHwBack);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    public final void onCameraResult(int resultCode, Intent intent) {
        Intent resultIntent;
        boolean cancelled = true;

        // cancelled becomes false only when there is something to deliver. A camera returning
        // RESULT_OK with no intent gets an empty Intent: if the capture file exists and is
        // non-empty, its URI is delivered, otherwise an alert is shown and null is sent. A gallery
        // pick delivers its data URI, and any result other than RESULT_OK sends null.
        if (resultCode == RESULT_OK) {
            // Captured here because resetFileCallback clears the field at the end.
            ValueCallback valueCallback = this.fileCallback;
            if (intent == null) {
                resultIntent = new Intent();
            } else {
                resultIntent = intent;
            }
            if (resultIntent.getData() == null) {
                File cameraFile = getCameraFile(this);
                if (cameraFile.exists() && cameraFile.length() > 0) {
                    // Read before resetFileCallback nulls cameraImageUri.
                    resultIntent.setData(getCameraImageUri(this));
                    cancelled = false;
                } else {
                    showAlert(getString(R.string.online_pay_webview_jsalert_title), getString(R.string.webview_bad_camera_app), () -> doNothing());
                }
            } else {
                cancelled = false;
            }
            if (!cancelled && valueCallback != null) {
                valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, resultIntent));
            }
        }
        // Always runs last: it sends null when cancelled and in every case clears the callback and
        // the camera URI.
        resetFileCallback(cancelled);
    }

    public final void onHwBack() {
        KonaLog.d(tag, "  >> onHwBack()");

        // Posted so the JavaScript call runs on the WebView's thread.
        webView.post(() -> sendHwBackToWeb());
    }

    public final void onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (!isFinishing()) {
            // An earlier pending callback is answered with null before the new one replaces it.
            resetFileCallback(true);
            fileCallback = valueCallback;
            TedPermission.with(this).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionDenied(List<String> list) {
                    // Without camera permission the chooser shows gallery apps only.
                    forwardImageChooser(OnlineShopBaseActivity.this, null);
                }

                @Override
                public void onPermissionGranted() {
                    try {
                        File cameraFile = getCameraFile(OnlineShopBaseActivity.this);
                        try {
                            if (cameraFile.exists()) {
                                // Removes a previous capture so that the size check in
                                // onCameraResult only sees a file written by this capture.
                                cameraFile.delete();
                            }
                        } catch (Exception unused) {
                        }
                        // The URI authority is the package name plus ".fileprovider", which must
                        // match a FileProvider declared for the app.
                        setCameraImageUri(OnlineShopBaseActivity.this, FileProvider.getUriForFile(OnlineShopBaseActivity.this, OnlineShopBaseActivity.this.getPackageName() + ".fileprovider", cameraFile));
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra("output", getCameraImageUri(OnlineShopBaseActivity.this));
                        // The capture intent is offered next to the gallery pick in one chooser;
                        // if setting up the URI fails, the chooser opens without it.
                        forwardImageChooser(OnlineShopBaseActivity.this, new Parcelable[]{intent});
                    } catch (Exception e) {
                        KonaLog.d(OnlineShopBaseActivity.this.tag, e.getMessage());
                        forwardImageChooser(OnlineShopBaseActivity.this, null);
                    }
                }
            }).setPermissions("android.permission.CAMERA").check();
        }
    }

    public final void resetFileCallback(boolean cancelled) {
        ValueCallback valueCallback = this.fileCallback;
        if (valueCallback != null && cancelled) {
            valueCallback.onReceiveValue(null);
        }
        this.fileCallback = null;
        this.cameraImageUri = null;
    }

    public static void setCameraImageUri(OnlineShopBaseActivity activity, Uri uri) {
        activity.cameraImageUri = uri;
    }

    public final void setupFileChooser() {
        if (webView != null) {
            // Wired only when the pay data enables file choosing; otherwise this activity opens no
            // chooser for the page's file inputs.
            webView.setOnFileChooserListener((view, valueCallback, fileChooserParams) -> onShowFileChooser(view, valueCallback, fileChooserParams));
        }
    }

    public final void showImageChooser(Parcelable[] parcelableArr) {
        if (!isFinishing()) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
            Intent intentCreateChooser = Intent.createChooser(intent, getString(R.string.webview_select_attach_image_app_title));
            if (parcelableArr != null) {
                // The extra intents appear as added choices in the chooser.
                intentCreateChooser.putExtra("android.intent.extra.INITIAL_INTENTS", parcelableArr);
            }
            // The result comes back with request code 1078 to onActivityResult, which hands it to
            // onCameraResult.
            startActivityForResult(intentCreateChooser, 1078);
        }
    }

    public void addJavascriptInterface() {
        webView.addJavascriptInterface(new CustomJavaScriptInterface(), "KonaCard");
    }

    public final void destroyWebView() {
        if (webView != null) {
            // The page's unload handler is cleared before the view moves to a blank page and is
            // destroyed; the field itself stays set.
            webView.loadUrl("javascript:window.onbeforeunload = null;");
            webView.loadUrl("about:blank");
            webView.destroy();
        }
    }

    public final void sendHwBackToWeb() {
        if (webView != null) {
            webView.loadUrl("javascript:requestHwBack();");
        }
    }

    public final void sendOrderResult(String json) {
        if (webView != null) {
            // Example: {"referenceId":"R1","status":"OK"} reaches the page's resultOrder as the
            // string "{\"referenceId\":\"R1\",\"status\":\"OK\"}".
            webView.loadUrl("javascript:resultOrder(" + JSONObject.quote(json) + ");");
        }
    }

    public final void resultOrder(String referenceId, String onlinePayResult) {
        KonaLog.d(tag, "  >> resultOrder");

        JSONObject result = new JSONObject();

        // A null referenceId or status makes put remove that key, so the JSON may lack it.
        try {
            result.put("referenceId", referenceId);
            result.put("status", onlinePayResult);
        } catch (JSONException e) {
        }

        String json = result.toString();
        KonaLog.d(tag, "  >> json : " + json);

        if (webView != null) {
            // Posted to the WebView's thread and skipped when the view has already been released.
            webView.post(() -> sendOrderResult(json));
        }
    }

    public void shareOrder(String referenceId, String vat) {
        // Called on the UI thread from requestOrder; unlike most members it can be overridden by
        // subclasses.
        ActivityUtil.openOnlinePayPurchase(this, referenceId, vat, onlinePayData.getPayInfo(), false);
    }
}
