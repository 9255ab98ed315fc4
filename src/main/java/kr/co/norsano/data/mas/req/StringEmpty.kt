package kr.co.norsano.data.mas.req

/**
 * The empty string, the default of the request fields in this package.
 */
val String.Companion.EMPTY: String
    get() = ""
