/*
 * Serializable route result: a time, a search option that defaults to RECOMMAND, and mutable lists
 * of route vertices and traffic info.
 */
package kr.co.norsano.data.taxi

import kr.co.norsano.enums.taxi.RouteSearchOption

import java.io.Serializable

import kr.co.eldalor.mzwtaxifarelib.beans.Route

class TaxiRouteData : Serializable {
    var time : Int = 0
    var searchOption : RouteSearchOption = RouteSearchOption.RECOMMAND
    var route : MutableList<Route.VertexArrayData> = mutableListOf()
    var trafficInfoList : MutableList<Route.TrafficInfoData> = mutableListOf()
}
