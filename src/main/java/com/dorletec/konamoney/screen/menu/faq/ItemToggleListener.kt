package com.dorletec.konamoney.screen.menu.faq

/**
 * FAQ 항목 펼침/접힘 요청.
 */
interface ItemToggleListener {
    fun toggleItem(position: Int, isOpen: Boolean)
}
