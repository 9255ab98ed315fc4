/*
 * Started on a new thread by onPermissionSetting, it only posts a PermissionCallbackTask onto the
 * controller's eventHandler, so the listener is called on that handler's thread.
 */
package app.webad;

import android.os.Handler;

import com.mmc.man.data.AdData;

public final class PermissionCheckTask implements Runnable {
    public final AdController controller;
    public final AdData adData;
    public final Object listenerTarget;

    public PermissionCheckTask(AdController controller, AdData adData, Object listenerTarget) {
        this.controller = controller;
        this.adData = adData;
        this.listenerTarget = listenerTarget;
    }

    @Override
    public final void run() {
        // onPermissionSetting checks eventHandler for null before starting this task.
        Handler handler = controller.eventHandler;
        PermissionCallbackTask callback = new PermissionCallbackTask(this);
        handler.post(callback);
    }
}
