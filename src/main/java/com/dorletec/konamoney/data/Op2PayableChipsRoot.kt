/*
 * A list of payable chips and one selected chip, which defaults to null.
 */
package com.dorletec.konamoney.data

data class Op2PayableChipsRoot(
    val data: List<PayableChip>,
    var selectBiz: PayableChip? = null
)
