/*
 * Displays a terms document from the "URL" extra, choosing a PDF viewer or a WebView by the
 * address. PDFs are downloaded on a background thread in loadPdf and handed to the PDF view on the
 * main thread, and its load callbacks hide the loading dialog and close the connection. Other
 * addresses load in the WebView, whose client shows and hides the loading dialog around page
 * loads. A null or empty URL shows a failure alert instead.
 */
package com.dorletec.konamoney.screen.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;

import app.binding.PolicyDetailLineBinding;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MarketingPolicyDetailActivity extends BaseActivity<PolicyDetailLineBinding> {

    public String url = null;

    @Override
    public PolicyDetailLineBinding createBinding() {
        return PolicyDetailLineBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("URL");

        WebView webView = findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);          // wide viewport
        // Together with the wide viewport, this starts the page zoomed out to fit the screen
        // width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        // Keeps text at 100% so it does not follow the system font scale.
        webSettings.setTextZoom(100);

        webView.setWebViewClient(new KonaWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        PDFView pdfView = findViewById(R.id.pdfView);

        if (url != null && url.length() > 0) {
            //.pdf로 끝나는지 검사
            if (url.toLowerCase().endsWith(".pdf") || url.toLowerCase().contains(".pdf?")) {
                webView.setVisibility(View.GONE);
                showLoadingDialog(true);

                pdfView.setVisibility(View.VISIBLE);


                // Android does not allow network I/O on the main thread, so the download runs on a
                // new thread.
                new Thread(() -> loadPdf(pdfView)).start();

            } else {
                pdfView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
            }

        } else {
            // The screen stays open behind the alert with no content loaded.
            showAlert(getString(R.string.alert_fail_title), getString(R.string.alert_fail_message));
        }

    }

    /**
     * Runs off the main thread; the PDF view gets the stream on the main thread. The connection
     * stays open while PDFView reads the stream and is closed in whichever load callback fires.
     */
    public final void loadPdf(PDFView pdfView) {
        HttpURLConnection connection = null;
        try {
            // instrument wraps the connection for Firebase Performance monitoring; getInputStream
            // below is what actually connects.
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            // Declared before the try so the catch block can disconnect a connection that was
            // opened before the failure.
            connection = urlConnection;
            InputStream is = new BufferedInputStream(urlConnection.getInputStream());


            // View calls must run on the main thread, hence runOnUiThread; is and urlConnection
            // are effectively final, so the lambdas can capture them.
            runOnUiThread(() -> {
                showLoadingDialog(true);
                pdfView.fromStream(is)
                        .onLoad(nbPages -> {
                            onPdfLoaded(urlConnection, nbPages);
                        })
                        .onError(t -> {
                            onPdfError(urlConnection, t);
                        })
                        .onPageError((page, t) -> {
                            onPdfPageError(urlConnection, page, t);
                        })
                        .spacing(5)
                        .load();
            });
        } catch (Exception e) {
            if (connection != null) {
                connection.disconnect();
            }
            // If the download itself fails, the loading dialog shown in onCreate is hidden on the
            // main thread.
            runOnUiThread(() -> showLoadingDialog(false));
        }
    }


    /**
     * All three callbacks end the same way, hiding the loading dialog and disconnecting, so
     * whichever outcome fires releases the connection.
     */
    public final void onPdfLoaded(HttpURLConnection urlConnection, int nbPages) {
        showLoadingDialog(false);
        urlConnection.disconnect();
    }

    public final void onPdfError(HttpURLConnection urlConnection, Throwable t) {
        showLoadingDialog(false);
        urlConnection.disconnect();
    }

    public final void onPdfPageError(HttpURLConnection urlConnection, int page, Throwable t) {
        showLoadingDialog(false);
        urlConnection.disconnect();
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }


    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.EXCLUDE_MENU;
    }


    public class KonaWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A finished page hides the loading dialog, and the two error callbacks below do
            // likewise so it never stays up after a failed load.
            showLoadingDialog(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoadingDialog(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            showLoadingDialog(false);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            showLoadingDialog(false);
        }
    }


}
