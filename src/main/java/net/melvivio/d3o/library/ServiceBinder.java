package net.melvivio.d3o.library;

import android.os.Binder;

/** The binder the DroidX library service returns from onBind: it hands the service to the client. */
public class ServiceBinder extends Binder implements LibraryBinder {

    private final DroidXServiceApi service;

    public ServiceBinder(DroidXServiceApi service) {
        this.service = service;
    }

    @Override
    public DroidXServiceApi getService() {
        return service;
    }
}
