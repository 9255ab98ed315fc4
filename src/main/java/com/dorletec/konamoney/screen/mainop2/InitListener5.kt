/*
 * After a 150 ms pause, clears isListenerAttached and refreshes non-empty notices.
 */
package com.dorletec.konamoney.screen.mainop2

import kotlinx.coroutines.delay

suspend fun MainOp2HomeFragment.initListener5() {
	delay(150)
	isListenerAttached = false
	if (noticeAdapter.itemCount > 0) {
		updateNoticeView()
	}
}
