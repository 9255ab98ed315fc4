/*
 * Link targets identified by integer codes, with NONE marking no target.
 */
package com.dorletec.konamoney.data

enum class CnvgActivityLinkUtil(val value: Int) {
    INCOME_DEDUCTION_6(6),
    USER_CASH_HISTORY_59(59),
    REFUND_CARD_LIST_106(106),
    BREAKDOWN_LIST_64(64),
    NONE(-1)
}
