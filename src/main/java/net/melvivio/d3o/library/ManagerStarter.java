/*
 * Runnable that passes the holder's libraryManager to DroidXLibraryManager.showNotificationFor,
 * reading the field when run rather than at construction.
 */
package net.melvivio.d3o.library;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * 연결된 libManager에 대해 DroidXLibraryManager 처리를 실행하는 Runnable.
 */
public class ManagerStarter implements Runnable
{
    public final LibraryServiceConnection holder;

    public ManagerStarter(LibraryServiceConnection holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        DroidXLibraryManager.showNotificationFor(holder.libraryManager);
    }
}
