/*
 * Orders dispatch rules by dispatchSettingType in ascending order; if that field can be null,
 * compareValues puts nulls first.
 */
package kr.co.norsano.screen.taxi

import java.util.Comparator
import kr.co.norsano.data.mas.ServiceInfoDispatchRuleEntityData

class DispatchRuleTypeComparator : Comparator<ServiceInfoDispatchRuleEntityData> {
    override fun compare(o1: ServiceInfoDispatchRuleEntityData, o2: ServiceInfoDispatchRuleEntityData): Int {
        return compareValues(o1.dispatchSettingType, o2.dispatchSettingType)
    }
}
