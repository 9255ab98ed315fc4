/*
 * Runs on the UI thread to build a TagTimer from the owner's timeout with one-second ticks, store
 * it on the owner, and start it.
 */
package com.zalbenix.chipmanager3;

import android.app.Activity;

class TagTimerStarter implements Runnable {

	final Activity activity;
	final SecureElementInterface owner;

	public TagTimerStarter(SecureElementInterface owner, Activity activity) {
		this.owner=owner;
		this.activity=activity;
	}

	@Override
	public void run() {
		SecureElementInterface.setTagTimer(owner, new TagTimer(this, SecureElementInterface.getTimeoutMillis(owner),1000));
		SecureElementInterface.getTagTimer(owner).start();
	}
}
