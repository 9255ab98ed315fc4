package net.melvivio.d3o.scan;

/**
 * This interface defines a listener that can be notified when an asynchronous
 * task is done. When implementing this, you may want to pair a Threads well
 * with a listener so that when the thread is complete you can act upon the
 * result of the asynchronous call.
 */
public interface CompletionListener<E extends Thread> {
	/**
	 * This method is called on thread completion.
	 * 
	 * @param thread The thread that just completed.
	 */
	public void notifyOfThreadComplete(E thread);
}
