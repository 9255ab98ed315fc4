package stringtable

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

// Each record covers `range` consecutive strings, so it is repeated once per covered string.
fun List<JvmProtoBuf.StringTableTypes.Record>.expandRecords(): List<JvmProtoBuf.StringTableTypes.Record> {
    val result = ArrayList<JvmProtoBuf.StringTableTypes.Record>()
    // This reserves one slot per record as a lower bound. Records with a range above one grow the
    // list past it.
    result.ensureCapacity(size)
    for (record in this) {
        for (i in 0 until record.range) {
            result.add(record)
        }
    }
    // Drops any capacity left unused after expansion.
    result.trimToSize()
    return result
}
