/*
 * Three authentication failure kinds, with no attached code or value.
 */
package kr.co.eldalor.mapsdk.enums

enum class JaldaviaAuthError {
    JaldaviaServerNotReachable,
    NetworkIsDown,
    JaldaviaAuthFail
}
