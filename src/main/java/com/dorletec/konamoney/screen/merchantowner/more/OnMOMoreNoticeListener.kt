package com.dorletec.konamoney.screen.merchantowner.more

/** Events of the merchant-owner notice list: a row opened, and the opened page's height. */
interface OnMOMoreNoticeListener {
    fun onOpenSelected(index: Int)

    fun onPageOpened(height: Int, index: Int)
}
