/*
 * A WebView that enables JavaScript, fixes text zoom at 100 percent, and appends a token to the
 * user agent. JavaScript alert and confirm calls appear as app dialogs, and the dialog buttons
 * complete the page's JsResult. Some navigations are logged and reloaded inside this same view.
 * The hardware back key goes, in order of preference, to a registered listener, then to page
 * history, then to finishing the host activity. The host Activity is taken from the constructor
 * context when it is one, and the dialogs and back handling use it.
 */
package com.dorletec.konamoney.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Map;

public class CustomRequestTransportationCardWebView extends WebView {
	/**
	 * Stays null when the constructor context is not an Activity; the back handler then cannot
	 * finish anything.
	 */
	public Activity		activity		= null;
	/**
	 * When set, it replaces both history navigation and finishing on back.
	 */
	public OnHwBackListener hwBackListener	= null;

	public CustomRequestTransportationCardWebView(Context context) {
		super(context);
		init(context);
	}
	public CustomRequestTransportationCardWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public CustomRequestTransportationCardWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public final void init(Context context) {
		if(context instanceof Activity) {
			activity = (Activity)context;
		}

		setWebChromeClient(new CustomRequestTransportationCardWebChromeClient());
		setWebViewClient(new CustomRequestTransportationCardWebViewClient());
        setOnKeyListener(new CustomRequestTransportationCardWebViewKeyListener());
		
		final WebSettings CWebSettings = getSettings();
        CWebSettings.setJavaScriptEnabled(true);	// Java Script 사용 가능
        CWebSettings.setTextZoom(100);
        
        String ua = CWebSettings.getUserAgentString();
        // Page scripts and servers see the default string with " kona-application-android"
        // appended.
        CWebSettings.setUserAgentString(ua + " kona-application-android");
	}
	
	@Override
	public void loadUrl(String url) {
		super.loadUrl(url);
	}
	
	@Override
	public void loadUrl(String url, Map additionalHttpHeaders) {
		super.loadUrl(url, additionalHttpHeaders);
	}

	@Override
	public void postUrl(String url, byte[] postData) {
		super.postUrl(url, postData);
	}
		
	public static interface OnHwBackListener {
		public void onHwBack();
	}
	
	public void setOnHwBackListener(OnHwBackListener listener) {
		hwBackListener = listener;
	}

	public class CustomRequestTransportationCardWebChromeClient extends WebChromeClient {
		@Override
		public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
			// Returning true tells WebView the app handles the alert, so the page stays blocked
			// until result.confirm runs from the dialog callback.
			CommonUtil.showSingleChoiceDialog(
					activity,
					getContext().getString(R.string.alert1_common_title),
					message,
					true,
					false,
					() -> result.confirm());
			return true;
		}
		@Override
		public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
			// Positive confirms and negative cancels, so the page's confirm() call returns true or
			// false.
			CommonUtil.showDialogWithCallback(
					activity,
					getContext().getString(R.string.alert1_common_title),
					message,
					false,
					new DefaultDialog.OnDialogCallback() {
						@Override
						public void onPositive() {
							result.confirm();
						}
						@Override
						public void onNegative() {
							result.cancel();
						}
					});
			return true;
		}
		
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}
	}
	
	public class CustomRequestTransportationCardWebViewClient extends WebViewClient {

		@SuppressWarnings("deprecation")
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			KonaLog.d("WebView", "shouldOverrideUrlLoading, url: " + url);
			
			// Once history exists, the URL is loaded through this view and the default handling is
			// consumed; on the first page, false lets WebView load it itself.
			if (view.canGoBack()) {
				loadUrl(url);
				return true;
			}
			
			return false;
		}

		@TargetApi(Build.VERSION_CODES.N)
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			if (request.getUrl() != null) {
				KonaLog.d("WebView", "shouldOverrideUrlLoading - Version.N, url: " + request.getUrl().toString());
			}
			
			// Redirects are reloaded explicitly in this view; every other request returns false so
			// WebView proceeds normally.
			if (request.isRedirect()) {
				view.loadUrl(request.getUrl().toString());
				return true;
			}

			return false;
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// The error is neither proceeded nor cancelled here.
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			KonaLog.d("WebView", "onPageStarted, url: " + url);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			KonaLog.d("WebView", "onPageFinished, url: " + url);
		}
	}
	
	public class CustomRequestTransportationCardWebViewKeyListener implements OnKeyListener
	{
		@Override
		public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Only the down event of the back key is consumed; its up event and all other keys
            // pass through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (hwBackListener != null) {
					hwBackListener.onHwBack();
				} else if(canGoBack()){
                	goBack();
				} else {
					// Skips finish when the activity is missing or already finishing.
					if(activity != null && !activity.isFinishing()) {
						activity.finish();
					}
				}
				return true;
            }
            else {
            	return false;
            }
		}
	}
}
