/*
 * Runs its body while holding the monitor of the object from ae_2.h(service), the same expression
 * UnbindTask synchronizes on. Inside, it hands completionSource and then task to ae_2 calls, and
 * increments a shared count.
 */
package app.integrity.service;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.ae_2;
import com.google.android.play.integrity.internal.t_2;

public final class ConnectTask extends t_2 {

    public final ae_2 service;
    public final TaskCompletionSource completionSource;
    public final t_2 task;

    public ConnectTask(
            ae_2 service,
            TaskCompletionSource monitoringCompletionSource,
            TaskCompletionSource completionSource,
            t_2 task) {
        // The monitoring source goes to the superclass, while completionSource is kept separately
        // for use in b.
        super(monitoringCompletionSource);

        this.service = service;
        this.completionSource = completionSource;
        this.task = task;
    }

    @Override
    public final void b() {
        synchronized (ae_2.h(service)) {
            ae_2.o(service, completionSource);

            // getAndIncrement returns the value before the increment, so a count of 1 logs and
            // becomes 2, while 0 becomes 1 silently.
            if (ae_2.j(service).getAndIncrement() > 0) {
                ae_2.f(
                                service)
                        .d("Already connected to the service.");
            }

            ae_2.q(service, task);
        }
    }
}
