package aggregate

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.platform.client.proto.RequestProto

/**
 * The field name is set only when the metric has an aggregation field; otherwise it stays unset.
 */
fun AggregateMetric<*>.toProto(): RequestProto.AggregateMetricSpec {
    return RequestProto.AggregateMetricSpec.newBuilder()
        .setDataTypeName(dataTypeName)
        .setAggregationType(aggregationType.aggregationTypeString)
        .apply { aggregationField?.let { setFieldName(it) } }
        .build()
}
