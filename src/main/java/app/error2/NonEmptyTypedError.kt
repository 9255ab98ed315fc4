/*
 * Typed error under ParentTypedException; an empty type throws IllegalArgumentException when it is
 * built.
 */
package app.error2

class NonEmptyTypedError(
    override val type: String,
    message: CharSequence? = null
) : ParentTypedException(type, message) {

    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }
}
