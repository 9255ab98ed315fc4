/*
 * Success callback that passes the received manager list on to the stored function.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

private class GetManagerInfoListByStaffOnSuccess(
	private val func: (List<LopCeoSimpleData>) -> Unit,
) : Function1<List<LopCeoSimpleData>, Unit> {
	override fun invoke(it: List<LopCeoSimpleData>) {
		// toMutableList builds a new list, so func never receives the caller's list object itself.
		this.func(it.toMutableList())
	}
}
