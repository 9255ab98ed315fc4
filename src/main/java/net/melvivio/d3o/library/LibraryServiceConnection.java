/*
 * Handles Android binding callbacks for the library service on behalf of one DroidXLibraryManager.
 * On connect it casts the binder to LibraryBinder and stores the returned service in the manager.
 * If that service is not null, it marks the manager bound, passes on any callback listener, starts
 * a ManagerStarter thread when notifications are enabled, and initializes the service. On
 * disconnect it stops the service, then clears the bound flag and the stored service.
 */
package net.melvivio.d3o.library;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class LibraryServiceConnection implements ServiceConnection {

    public final DroidXLibraryManager libraryManager;

    public LibraryServiceConnection(final DroidXLibraryManager libraryManager) {
        this.libraryManager = libraryManager;
    }

    @Override
    public void onServiceConnected(final ComponentName className, final IBinder binder) {
        try {
            // If the binder does not implement LibraryBinder, this cast throws and the catch below
            // clears the stored service.
            final LibraryBinder libBinder = (LibraryBinder) binder;
            DroidXLibraryManager.setService(libraryManager, libBinder.getService());

            // A null service from the binder takes the error branch, so the bound flag stays
            // unchanged.
            if (DroidXLibraryManager.getService(libraryManager) != null) {
                DroidXLibraryManager.setBound(true);

                if (DroidXLibraryManager.getCallbackListener(libraryManager) != null) {
                    DroidXLibraryManager.getService(libraryManager).setDXCallbackListener(DroidXLibraryManager.getCallbackListener(libraryManager));
                }

                if (DroidXLibraryManager.isNotificationEnabled(libraryManager)) {
                    new Thread(new ManagerStarter(this)).start();
                }

                // Runs on the callback thread after the ManagerStarter thread has started, so the
                // two can run at the same time.
                DroidXLibraryManager.getService(libraryManager).initializeDroidXService();
            } else {
                DXLog.LOGE(DroidXLibraryManager.getLogTag(), StringDecoder.decode(""));
            }
        } catch (Exception e) {
            // Reset service object.
            DroidXLibraryManager.setService(libraryManager, null);
            DXLog.LOGE(DroidXLibraryManager.getLogTag(), StringDecoder.decode("") + e.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DXLog.LOGE(DroidXLibraryManager.getLogTag(), StringDecoder.decode(""));

        libraryManager.stopService();

        DroidXLibraryManager.setBound(false);
        DroidXLibraryManager.setService(libraryManager, null);
    }
}
