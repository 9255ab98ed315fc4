/*
 * One surcharge window: a start time, an end time and a rate, all integers that default to zero.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class FareSurchargeEntityData : Serializable {
    var startTime = 0
    var endTime = 0
    var surchargeRate = 0
}
