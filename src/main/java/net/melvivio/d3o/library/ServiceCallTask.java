/*
 * Callable that logs the thread it runs on under the service's tag, then returns the service's
 * permission flags as its Integer result.
 */
package net.melvivio.d3o.library;

import java.util.concurrent.Callable;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class ServiceCallTask implements Callable<Integer> {
	public final ServiceHandler callback;
	public final DroidXLibraryService service;

	public ServiceCallTask(ServiceHandler callback, DroidXLibraryService service) {
		this.callback = callback;
		this.service = service;
	}

	@Override
	public Integer call() {
		// Appending Thread.currentThread() shows in the log which thread ran this call.
		DXLog.LOGT(DroidXLibraryService.getTag(), StringDecoder.decode("") + Thread.currentThread());
		return DroidXLibraryService.getPermissionFlags(service);
	}
}
