/*
 * Dispatch rule comparator that uses the previous comparator first and breaks its ties by the no
 * field in ascending order.
 */
package kr.co.norsano.screen.taxi

import java.util.Comparator
import kr.co.norsano.data.mas.ServiceInfoDispatchRuleEntityData

class DispatchRuleThenByComparator(private val previous: Comparator<ServiceInfoDispatchRuleEntityData>) :
    Comparator<ServiceInfoDispatchRuleEntityData> {
    override fun compare(o1: ServiceInfoDispatchRuleEntityData, o2: ServiceInfoDispatchRuleEntityData): Int {
        val result = previous.compare(o1, o2)

        return if (result != 0) {
            result
        } else {
            // Example: if previous returns 0 for rules with no 3 and no 5, the result is negative
            // and no 3 sorts first.
            o1.no.compareTo(o2.no)
        }
    }
}
