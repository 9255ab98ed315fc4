/*
 * Typed exception under CoreTypedException; an empty type throws IllegalArgumentException when it
 * is built.
 */
package app.error2

class NonEmptyTypedException(
    override val type : String,
    message : CharSequence? = null
) : CoreTypedException(type, message) {

    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }
}
