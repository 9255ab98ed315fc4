/*
 * Holds a start and end TaxiAddressData, each defaulting to a new instance.
 */
package kr.co.norsano.data.taxi

import java.io.Serializable

data class TaxiCallAddressData (
    var startAddress : TaxiAddressData = TaxiAddressData(),
    var endAddress : TaxiAddressData = TaxiAddressData()
) : Serializable
