/*
 * Posted from ServiceConnectionImpl.onServiceConnected, it converts the received binder to an
 * IInterface through ae_2.g. It passes that interface and false to ae_2 calls on the connection's
 * service, then runs and empties the list from ae_2.i.
 */
package app.integrity.service;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.play.integrity.internal.ae_2;
import com.google.android.play.integrity.internal.t_2;

import java.util.List;

public final class OnConnectedTask extends t_2 {

    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public OnConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void b() {
        IInterface service = (IInterface) ae_2.g(connection.service)
                .a(binder);

        ae_2.n(connection.service, service);
        ae_2.r(connection.service);
        ae_2.m(connection.service, false);

        // Run the calls that were queued while the service was not yet bound.
        for (Runnable task : (List<Runnable>) ae_2.i(connection.service)) {
            task.run();
        }

        // The list is cleared only after every entry has run; if one throws, the clear is skipped
        // and all entries remain in it.
        ae_2.i(connection.service).clear();
    }
}
