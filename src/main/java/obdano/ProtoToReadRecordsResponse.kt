/*
 * Turns a read-data-range response proto into a RecordsPage, converting each data point and
 * passing the page token through.
 */
package obdano

import androidx.health.platform.client.proto.ResponseProto
import healthconnect.data.RecordsPage

fun toReadRecordsResponse(proto: ResponseProto.ReadDataRangeResponse): RecordsPage {
    return RecordsPage(
        proto.dataPointList.map { androidx.health.connect.client.impl.converters.records.toRecord(it) },
        proto.pageToken
    )
}
