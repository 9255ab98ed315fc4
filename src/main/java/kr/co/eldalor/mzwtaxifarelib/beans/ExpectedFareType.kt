/*
 * Gives each of three constants a fixed integer code: DO is 0, SIGUNGU is 1, and NONE is 2.
 */
package kr.co.eldalor.mzwtaxifarelib.beans

enum class ExpectedFareType(val type: Int) {
    DO(0),
    SIGUNGU(1),
    NONE(2)
}
