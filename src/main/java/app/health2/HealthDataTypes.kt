/*
 * Converts between Health Connect record classes and their DataType protos or type-name strings
 * through the library's two lookup maps. Either direction throws UnsupportedOperationException
 * when the class or name is missing from its map.
 */
package app.health2

import androidx.health.connect.client.impl.converters.datatype.RECORDS_CLASS_NAME_MAP
import androidx.health.connect.client.impl.converters.datatype.RECORDS_TYPE_NAME_MAP
import androidx.health.platform.client.proto.DataProto.DataType
import kotlin.reflect.KClass

fun KClass<*>.toDataType(): DataType {
    // Only the name field is set on the built proto.
    return DataType.newBuilder().setName(this.toDataTypeName()).build()
}

fun DataType.toKClass(): KClass<*> {
    return this.name.fromDataTypeName()
}

fun String.fromDataTypeName(): KClass<*> {
    return RECORDS_TYPE_NAME_MAP[this]
        ?: throw UnsupportedOperationException("Not supported yet: $this")
}

fun KClass<*>.toDataTypeName(): String {
    return RECORDS_CLASS_NAME_MAP[this]
        ?: throw UnsupportedOperationException("Not supported yet: $this")
}
