package sql

// Per-connection SQL execution is not supported by default.
fun isSupported(database: SqlDatabase?): Boolean = false

/**
 * This always throws, matching isSupported, which returns false for every database.
 */
fun execute(database: SqlDatabase?, sql: String, args: Array<Any?>?) {
    throw UnsupportedOperationException()
}
