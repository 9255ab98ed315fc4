/*
 * Holds one fare estimate. TaxiCarData uses the totalFare of the entry whose searchOption matches
 * its route option.
 */
package kr.co.norsano.data.taxi

import kr.co.norsano.enums.taxi.RouteSearchOption
import java.io.Serializable

class TaxiExpectedFare() : Serializable{
    var expectedFare : Int = 0
    var totalFare : Int = 0
    var searchOption : RouteSearchOption = RouteSearchOption.RECOMMAND
}
