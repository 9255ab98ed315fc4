package com.dorletec.konaprepaysdk.callbacks;

/**
 * Base of every SDK result listener: a failure arrives as the SDK or server error code and its
 * message.
 */
public interface OnKonaBaseListener {
    void onFailure(String errorCode, String errorMessage);
}
