/*
 * Adapts a List result for a callback that needs an ArrayList: each invocation copies the list
 * into a new ArrayList before passing it to func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

class ManagerInfoListByStaffCallback(private val func : (ArrayList<LopCeoSimpleData>) -> Unit) : (List<LopCeoSimpleData>) -> Unit
{
    override fun invoke(list: List<LopCeoSimpleData>) {
        func(ArrayList(list))
    }
}
