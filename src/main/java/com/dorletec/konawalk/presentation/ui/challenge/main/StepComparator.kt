/*
 * Sorts policy entries in ascending order of step using compareValues, which places null before
 * any non-null value.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.EmMissionPolicyData

/**
 * 마일리지 단계 정렬용
 */
class StepComparator : Comparator<EmMissionPolicyData> {
    override fun compare(o1: EmMissionPolicyData, o2: EmMissionPolicyData): Int {
        return compareValues(o1.step, o2.step)
    }
}
