package aggregate

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.platform.client.proto.RequestProto

/**
 * The field name is set only when the metric has an aggregation field; otherwise it stays unset.
 */
fun AggregateMetric<*>.toProto(): RequestProto.AggregateMetricSpec {
    // metricKey is "<dataTypeName>_<aggregationField>_<aggregationTypeString>", without the field
    // part when the metric has no aggregation field.
    val keyParts = metricKey.split('_')
    return RequestProto.AggregateMetricSpec.newBuilder()
        .setDataTypeName(keyParts.first())
        .setAggregationType(keyParts.last())
        .apply { if (keyParts.size > 2) setFieldName(keyParts[1]) }
        .build()
}
