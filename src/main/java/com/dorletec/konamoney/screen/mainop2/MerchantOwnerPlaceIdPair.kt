/*
 * Two-argument function that joins an alarm record and an integer interval into a Pair, with the
 * alarm first and the interval second.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData

private object MerchantOwnerPlaceIdPair : Function2<
	LopManagerAlarmData,
	Int,
	Pair<LopManagerAlarmData, Int>,
	> {
	override fun invoke(
		alarm: LopManagerAlarmData,
		interval: Int,
	): Pair<LopManagerAlarmData, Int> {
		return alarm to interval
	}
}
