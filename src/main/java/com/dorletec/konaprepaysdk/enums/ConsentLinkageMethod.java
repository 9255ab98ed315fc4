/*
 * Where a consent page opens: external browser, in-app browser or webview.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ConsentLinkageMethod {
    EXTERNAL_BROWSER,
    INAPP_BROWSER,
    WEBVIEW;
}
