/*
 * Posted from ServiceConnectionImpl.onServiceDisconnected, it calls ae_2.s on the connection's
 * service, then passes null to ae_2.n and false to ae_2.m.
 */
package app.integrity.service;

import com.google.android.play.integrity.internal.ae_2;
import com.google.android.play.integrity.internal.t_2;

public final class OnDisconnectedTask extends t_2 {

    public final ServiceConnectionImpl connection;

    public OnDisconnectedTask(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void b() {
        ae_2.s(connection.service);
        ae_2.n(connection.service, null);
        ae_2.m(connection.service, false);
    }
}
