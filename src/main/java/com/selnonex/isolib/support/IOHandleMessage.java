/*
 * Callback that a ProcessHandler forwards each received Message to.
 */
package com.selnonex.isolib.support;

import android.os.Message;

public abstract interface IOHandleMessage {

    abstract void handleMessage(Message m);

}
