package app.health2

import androidx.health.platform.client.proto.DataProto.DataType
import kotlin.reflect.KClass

fun KClass<*>.toDataType(): DataType {
    // Types missing from DataTypeMappings throw UnsupportedOperationException here, as do unmapped
    // names in toKClass.
    return DataType.newBuilder().setName(this.toDataTypeName()).build()
}

fun DataType.toKClass(): KClass<*> {
    return this.name.fromDataTypeName()
}

fun String.fromDataTypeName(): KClass<*> {
    return DataTypeMappings.typesByName()[this]
        ?: throw UnsupportedOperationException("Not supported yet: $this")
}

fun KClass<*>.toDataTypeName(): String {
    return DataTypeMappings.namesByType()[this]
        ?: throw UnsupportedOperationException("Not supported yet: $this")
}
