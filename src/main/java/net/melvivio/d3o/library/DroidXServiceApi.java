/*
 * Contract for a service that initializes, accepts Bundle messages and takes a
 * DroidXCallbackListenerV2.
 */
package net.melvivio.d3o.library;

import android.os.Bundle;

import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

public interface DroidXServiceApi {
    void initializeDroidXService();
    void sendMessage(Bundle bundle);
    void setDXCallbackListener(DroidXCallbackListenerV2 callbackListener);
}
