/*
 * Converts a TimeRangeFilter into a TimeSpec proto and copies only the bounds that are set.
 * Instants become epoch milliseconds, and local date-times become their ISO strings.
 */
package app.health.convert

import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.platform.client.proto.TimeProto

fun TimeRangeFilter.toTimeSpec(): TimeProto.TimeSpec {
    val builder = TimeProto.TimeSpec.newBuilder()
    startTime?.let { builder.setStartTimeEpochMs(it.toEpochMilli()) }
    endTime?.let { builder.setEndTimeEpochMs(it.toEpochMilli()) }
    localStartTime?.let { builder.setStartLocalDateTime(it.toString()) }
    localEndTime?.let { builder.setEndLocalDateTime(it.toString()) }
    return builder.build()
}
