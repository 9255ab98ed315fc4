package com.dorletec.konaprepaysdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The SDK's web view for its verification pages. The pages set their own settings and clients.
 */
public class CustomKonaWebView extends WebView {

    public CustomKonaWebView(Context context) {
        super(context);
    }

    public CustomKonaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomKonaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
