/*
 * Builds a JVM name resolver from a string table, passing local names as a set and records
 * expanded to one per string.
 */
package stringtable

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolverBase

class StringTableNameResolver(
    val types: JvmProtoBuf.StringTableTypes,
    strings: Array<String>
) : JvmNameResolverBase(
    strings,
    types.localNameList.run { if (isEmpty()) emptySet() else toHashSet() },
    types.recordList.expandRecords()
)
