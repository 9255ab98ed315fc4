/*
 * Context for a callable declaration: it holds the declaration's descriptor and optional name, and
 * passes the receiver type and enclosing scope on to ContextBase.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.types.z_2

class CallableContext(
    val declarationDescriptor: CallableDescriptor,
    receiverType: z_2,
    override val name: kotlin.reflect.jvm.internal.impl.name.c_2?,
    scope: ContextScope?,
) : ContextBase(receiverType, scope), NamedContext {
    override fun toString() = "Cxt { $declarationDescriptor }"
}
