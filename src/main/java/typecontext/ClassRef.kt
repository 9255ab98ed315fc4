/*
 * Wraps a class descriptor in a chain of parents, where equality and hash depend only on the
 * descriptor.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.f0_2

open class ClassRef(
    classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.c_2,
    parent: ClassRef?
) : ContextScope, ContextMarker {
    final override val descriptor: kotlin.reflect.jvm.internal.impl.descriptors.c_2 = classDescriptor
    /**
     * Every ref in a chain shares its topmost ancestor as root, and a ref with no parent is its
     * own root.
     */
    val root: ClassRef = parent?.root ?: this
    val declarationCopy = classDescriptor
    override val type: f0_2
        get() = descriptor.defaultType

    override fun equals(other: Any?) = descriptor == (other as? ClassRef)?.descriptor
    override fun hashCode() = descriptor.hashCode()

    override fun toString() = "Class{$type}"

}
