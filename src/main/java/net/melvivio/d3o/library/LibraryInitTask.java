/*
 * Runnable that logs a message, initializes the GlobalValues malware stores 1, 2 and 3 in that
 * order, then asks the given service's scanner to stop if it has one.
 */
package net.melvivio.d3o.library;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class LibraryInitTask implements java.lang.Runnable{
    public final ServiceHandler host;
    public final DroidXLibraryService service;

    public LibraryInitTask(ServiceHandler host, DroidXLibraryService service) {
        this.host = host;
        this.service = service;
    }

    @Override
    public void run() {
        DXLog.LOGT(DroidXLibraryService.getTag(), StringDecoder.decode(""));

        GlobalValues.initMalwareStore(1);
        GlobalValues.initMalwareStore(2);
        GlobalValues.initMalwareStore(3);

        // getScanner is called again for the stop request rather than being held in a local.
        if (DroidXLibraryService.getScanner(this.service) != null) {
            DroidXLibraryService.getScanner(this.service).requestStop();
        }
    }
}
