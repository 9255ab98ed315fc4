package com.dorletec.konamoney.screen.ezl.incomplete.viewholder

import com.dorletec.konamoney.data.EzlHistoryTrData

/**
 * 미완료 거래 내역의 '확인' 버튼 클릭.
 */
fun interface EzlHistoryListener {
    fun onCheckerClick(data: EzlHistoryTrData)
}
