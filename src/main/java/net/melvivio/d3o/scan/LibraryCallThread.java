/*
 * Runs BEngineLibraryHelper.downloadVersionFor with its helper and input and stores the result. It
 * then notifies the listener on this worker thread. getResult returns null until run has finished.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

public class LibraryCallThread extends Thread {
    public final BEngineLibraryHelper helper;
    private String result = null;
    public String input;
    public CompletionListener<LibraryCallThread> listener;

    /**
     * The raw CompletionListener is assigned by unchecked conversion. A listener for another
     * thread type compiles, but fails with ClassCastException when notified.
     */
    public LibraryCallThread(BEngineLibraryHelper helper, String str, CompletionListener completionListener) {
        this.helper = helper;
        this.input = str;
        this.listener = completionListener;
    }

    public String getResult() {
        return this.result;
    }

    @Override
    public void run() {
        this.result = BEngineLibraryHelper.downloadVersionFor(this.helper, this.input);
        this.listener.notifyOfThreadComplete(this);
    }
}
