/*
 * Carries a search radius and a list of vehicle locations; both start at zero and empty.
 */
package kr.co.norsano.data.mas

import java.io.Serializable
import java.util.ArrayList

class CallableVehicleByGpsData : Serializable {

    var searchRadius: Int = 0
        private set
    var location: List<RdseVehicleLocationData> = ArrayList()
    val serviceType: String = ""

}
