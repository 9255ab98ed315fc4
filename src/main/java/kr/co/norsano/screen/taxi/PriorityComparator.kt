/*
 * Orders taxi car data by priority in ascending order, so lower priority values come first.
 */
package kr.co.norsano.screen.taxi

import java.util.Comparator
import kr.co.norsano.data.taxi.TaxiCarData

class PriorityComparator : Comparator<TaxiCarData> {
    override fun compare(o1: TaxiCarData, o2: TaxiCarData): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
