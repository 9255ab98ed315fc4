/*
 * Pairs an integer taxi type code with an integer expected fare; both fields are mutable.
 */
package kr.co.eldalor.mzwtaxifarelib.beans

data class ExpectedFare(
    var nTaxiType: Int,
    var nExpectedFare: Int
)
