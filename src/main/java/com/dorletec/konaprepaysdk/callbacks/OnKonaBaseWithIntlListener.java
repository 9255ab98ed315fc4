package com.dorletec.konaprepaysdk.callbacks;

/**
 * A listener that also receives internal errors raised inside the SDK (such as a duplicate call)
 * apart from server failures.
 */
public interface OnKonaBaseWithIntlListener extends OnKonaBaseListener {
    void onInternal(String internalCode, String internalMessage);
}
