/*
 * Abstract base for NonEmptyTypedError that keeps the type and the message as CharSequence.
 */
package app.error2

abstract class ParentTypedException(
    open val type : String,
    message : CharSequence? = null
) : Exception(message?.toString()) {

    val rawMessage : CharSequence? = message
}
