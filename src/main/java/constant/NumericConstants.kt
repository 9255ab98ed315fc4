package constant

object NumericConstants {
    /** -1, the value a number holds while it is not set (compared as a Double). */
    const val DOUBLE_MINUS_1 = -1.0
}
