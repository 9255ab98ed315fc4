/*
 * Delivers one error to the controller's listener by posting onto eventHandler, passing the ad id
 * (empty without adData) and the stored category, code and detail.
 */
package app.webad;

import android.os.Handler;

import com.mmc.man.data.AdData;

public final class ErrorCallbackTask implements Runnable {
    public final AdController controller;
    public final Object target;
    public final AdData adData;
    public final String category;
    public final String code;
    public final String detail;

    public ErrorCallbackTask(AdController controller, Object target, AdData adData, String category, String code, String detail) {
        this.controller = controller;
        this.target = target;
        this.adData = adData;
        this.category = category;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final void run() {
        Handler handler = controller.eventHandler;

        handler.post(() -> {
            // listener is checked again when the post runs, so a listener cleared in the meantime
            // gets no call.
            if (controller.listener != null) {
                controller.listener.onAdErrorCode(target, adData != null ? adData.getId() : "", category, code, detail);
            }
        });
    }
}
