/*
 * Under the monitor of ae_2.h(service), which ConnectTask also uses, it decrements the shared
 * count and returns early while the count stays positive. Otherwise it unbinds when
 * ae_2.d(service) is non-null, passing false and null to ae_2 calls. ae_2.p runs on every path
 * except the early return.
 */
package app.integrity.service;

import com.google.android.play.integrity.internal.ae_2;
import com.google.android.play.integrity.internal.t_2;

public final class UnbindTask extends t_2 {

    public final ae_2 service;

    public UnbindTask(ae_2 service) {
        super();
        this.service = service;
    }

    @Override
    public final void b() {
        synchronized (ae_2.h(service)) {
            // Keep the connection while other calls still use it.
            if (ae_2.j(service).get() > 0
                    && ae_2.j(service).decrementAndGet() > 0) {
                // Reached after a decrement that left the count above zero. For example, 2 becomes
                // 1 and returns here, 1 becomes 0 and falls through, and 0 skips the decrement
                // entirely.
                ae_2.f(
                                service)
                        .d("Leaving the connection open for other ongoing calls.");
                return;
            }

            if (ae_2.d(service) != null) {
                ae_2.f(
                                service)
                        .d("Unbind from service.");
                ae_2.a(service)
                        .unbindService(ae_2.b(service));
                ae_2.m(service, false);
                ae_2.n(service, null);
                ae_2.l(service, null);
            }

            ae_2.p(service);
        }
    }
}
