/*
 * Holds a CarPosition, NORMAL by default, plus start and end TaxiCarData, each defaulting to a new
 * instance.
 */
package kr.co.norsano.data.taxi

import kr.co.norsano.enums.taxi.CarPosition
import java.io.Serializable

data class TaxiCallCarData (
    var carType: CarPosition = CarPosition.NORMAL,
    var startCar : TaxiCarData = TaxiCarData(),
    var endCar : TaxiCarData = TaxiCarData()
) : Serializable
