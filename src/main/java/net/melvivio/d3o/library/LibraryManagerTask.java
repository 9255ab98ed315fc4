/*
 * Runnable that, when run, asks DroidXLibraryManager to show the notification for the manager
 * passed to the constructor, on whichever thread runs it.
 */
package net.melvivio.d3o.library;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * implements Runnable.
 */
public class LibraryManagerTask implements Runnable {
	public final DroidXLibraryManager manager;

	public LibraryManagerTask(DroidXLibraryManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		DroidXLibraryManager.showNotificationFor(manager);
	}
}
