/*
 * Context for a class declaration: it holds the class descriptor and optional name, and hands the
 * receiver type and enclosing scope to ContextBase.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.types.z_2

class ClassContext(
    val classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.c_2,
    receiverType: z_2,
    override val name: kotlin.reflect.jvm.internal.impl.name.c_2?,
    scope: ContextScope?
) : ContextBase(receiverType, scope), NamedContext {
    override fun toString() = "$type: Ctx { $classDescriptor }"
}
