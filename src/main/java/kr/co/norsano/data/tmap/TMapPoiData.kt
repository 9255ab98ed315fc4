/*
 * Holds one point of interest: its name, two coordinate pairs kept as strings that default to
 * "0.0", address parts and a nested new-address list, all serializable.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapPoiData(
    val name: String = "",
    val frontLat: String = "0.0",
    val frontLon: String = "0.0",
    val noorLat: String = "0.0",
    val noorLon: String = "0.0",
    val upperAddrName: String = "",
    val middleAddrName: String = "",
    val lowerAddrName: String = "",
    val detailAddrName: String = "",
    val firstNo: String = "",
    val secondNo: String = "",
    val upperBizName: String = "",
    val newAddressList: TMapNewAddressListData = TMapNewAddressListData()
) : Serializable
