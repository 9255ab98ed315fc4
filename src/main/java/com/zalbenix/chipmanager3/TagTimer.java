/*
 * Acts as a one-shot reader-mode timeout: when it finishes, it disables reader mode on the stored
 * activity, then notifies the owner's listener, ignoring any exception.
 */
package com.zalbenix.chipmanager3;

import android.os.CountDownTimer;

import com.selnonex.isolib.support.CLog;

class TagTimer extends CountDownTimer {

	private final TagTimerStarter starter;

	public TagTimer(TagTimerStarter starter, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.starter = starter;
	}

	@Override
	public void onFinish() {
		try
		{
			CLog.d("TagTimer onFinish");
			starter.owner.disableReaderMode(starter.activity);
			SecureElementInterface.getTagTimeoutListener(starter.owner).onTimeout();
		} catch (Exception ignored) {}
	}

	@Override
	public void onTick(long millisUntilFinished) {}
}
