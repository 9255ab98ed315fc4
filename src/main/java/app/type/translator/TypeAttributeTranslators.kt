/*
 * Wraps a list of type attribute translators that is visible only within this module.
 */
package app.type.translator

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class TypeAttributeTranslators(internal val translators: List<TypeAttributeTranslator>)
