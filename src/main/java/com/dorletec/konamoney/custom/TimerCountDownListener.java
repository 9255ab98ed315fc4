/*
 * Bridges a countdown to a CustomAlertEditText: each tick writes the remaining seconds, formatted
 * as minutes and seconds, into the owner's timer view; finishing shows zero and calls onTimeOver
 * on the owner's listener when one is set.
 */
package com.dorletec.konamoney.custom;

import com.dorletec.konamoney.listener.CountDownListener;
import com.dorletec.konamoney.util.MoneyDateFormatter;

class TimerCountDownListener implements CountDownListener {
	final CustomAlertEditText owner;
	
	public TimerCountDownListener(CustomAlertEditText owner) {
		this.owner = owner;
	}

	@Override
	public void onFinish() {
		owner.getTimerView().setText(MoneyDateFormatter.formatMinutesSeconds(0L));
		if (null != owner.getListener()) {
			owner.getListener().onTimeOver(owner);
		}
	}
	
	@Override
	public void onTick(int leftTimeInSeconds) {
		owner.getTimerView().setText(MoneyDateFormatter.formatMinutesSeconds(leftTimeInSeconds));
	}
}
