/*
 * Receives the platform's connect and disconnect callbacks for a bound service. After logging the
 * component name, it defers the work by posting OnConnectedTask or OnDisconnectedTask to the
 * object returned by service.c().
 */
package app.integrity.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.integrity.internal.ac_2;
import com.google.android.play.integrity.internal.ae_2;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final ae_2 service;

    public ServiceConnectionImpl(ae_2 service, ac_2 callbacks) {
        super();
        this.service = service;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ae_2.f(
                        service)
                .d("ServiceConnectionImpl.onServiceConnected(%s)", name);
        OnConnectedTask connectedTask = new OnConnectedTask(
                this, binder);
        // The binder is captured in the task, so it is used when the task runs rather than inside
        // this callback.
        service.c().post(connectedTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ae_2.f(
                        service)
                .d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        OnDisconnectedTask disconnectedTask = new OnDisconnectedTask(
                this);
        // Only the connection is captured here, since the disconnect work needs no binder.
        service.c().post(disconnectedTask);
    }
}
