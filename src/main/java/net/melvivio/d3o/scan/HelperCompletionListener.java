/*
 * Called when a HelperCallThread finishes. It clears the pending pattern-fetch flag and then
 * stores the thread's result as the server pattern version.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class HelperCompletionListener implements
		CompletionListener<HelperCallThread> {
	public final BEngineHelper helper;

	public HelperCompletionListener(BEngineHelper h) {
		this.helper = h;
	}

	@Override
	public void notifyOfThreadComplete(HelperCallThread thread) {
		BEngineHelper.setPatternFetchPending(false);
		BEngineHelper.setServerPatternVersion(thread.getResult());
	}
}
