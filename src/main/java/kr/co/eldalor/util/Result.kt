/*
 * Holds either a success value or a Throwable failure, matched exhaustively with when.
 */
package kr.co.eldalor.util

sealed class Result<out S, out F : Throwable> {
    data class Success<out S, out F : Throwable>(val value: S) : Result<S, F>()
    data class Failure<out S, out F : Throwable>(val failure: F) : Result<S, F>()
}
