/*
 * Handler that forwards each message to an IOHandleMessage it holds only weakly. A queued message
 * therefore does not keep the target alive, and once the target is collected, messages are
 * dropped.
 */
package com.selnonex.isolib.support;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ProcessHandler extends Handler {
	
    private final WeakReference messageRef;

    public ProcessHandler(IOHandleMessage service) {
        // Binds to the creating thread's Looper; creating it on a thread without one throws.
        super();
        messageRef = new WeakReference(service);
    }
    
    @Override
    public void handleMessage(Message msg) {

        IOHandleMessage message = (IOHandleMessage) messageRef.get();
        if (message != null) {
        	 message.handleMessage(msg);
        }
    }
}
