/*
 * Runs BEngineHelper.getVersionHeader on its input and stores the result. It then notifies the
 * listener on this same thread, so the listener can read getResult. Before run finishes, getResult
 * returns null.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class HelperCallThread extends Thread {
	private String result = null;
	public String input;
	public CompletionListener<HelperCallThread> listener;

	public HelperCallThread(String str,
			CompletionListener<HelperCallThread> completionListener) {
		this.input = str;
		this.listener = completionListener;
	}

	public String getResult() {
		return result;
	}

	@Override
	public void run() {
		this.result = BEngineHelper.getVersionHeader(input);
		listener.notifyOfThreadComplete(this);
	}
}
