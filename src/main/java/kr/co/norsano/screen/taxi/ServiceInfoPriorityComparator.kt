/*
 * Orders ServiceInfoEntityData ascending by priority; compareValues places any null priority
 * first.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.ServiceInfoEntityData

internal val serviceInfoPriorityComparator =
    Comparator<ServiceInfoEntityData> { data1, data2 -> compareValues(data1.priority, data2.priority) }
