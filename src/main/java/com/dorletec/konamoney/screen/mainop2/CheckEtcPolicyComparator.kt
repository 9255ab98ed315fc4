/*
 * Sorts PolicyData ascending by displayOrder; compareValues places null orders before all others.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PolicyData

class CheckEtcPolicyComparator : Comparator<PolicyData> {
	override fun compare(o1: PolicyData, o2: PolicyData): Int {
		return compareValues(o1.displayOrder, o2.displayOrder)
	}
}
