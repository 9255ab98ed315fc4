/*
 * Hands func a new ArrayList copy of the received list, so func's list is separate and mutable.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

internal class ManagerInfoListHandler(
    private val func: (List<LopCeoSimpleData>) -> Unit,
) : (List<LopCeoSimpleData>) -> Unit {

    override fun invoke(list: List<LopCeoSimpleData>) {
        func(ArrayList(list))
    }
}
