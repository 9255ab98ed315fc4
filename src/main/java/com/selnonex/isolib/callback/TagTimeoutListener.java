package com.selnonex.isolib.callback;

/**
 * Called when the card was not tagged within the time set with
 * SecureElementInterface.setTagTimeoutListener.
 */
public interface TagTimeoutListener {

    void onTimeout();
}
