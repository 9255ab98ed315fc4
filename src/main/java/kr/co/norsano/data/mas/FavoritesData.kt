/*
 * Holds a saved address with coordinates, category, setting type and lot-address parts. Two
 * getters turn stored placeholder values into what a client shows.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

import kr.co.norsano.enums.mas.AddrSettingType
import kr.co.norsano.enums.mas.FavoritesType

class FavoritesData : Serializable {
    var favoriteAddrId = ""
    var latitude = 0.0
    var longitude = 0.0
    var category = FavoritesType.ETC
    var addr = ""
    var addrDetail = ""
    var addrDetailSub = ""
    var addrSettingType = AddrSettingType.PIN
    var adminDong = ""
    var areaCode = ""
    var lotAddrCity = ""
    var lotAddrGu = ""
    var lotAddrDong = ""
    var lotAddrRi = ""
    var lotAddrDetail = ""
    var favoriteAddrName = ""

    /**
     * Maps the placeholder "NONE" to an empty string; any other value, including an empty one,
     * passes through unchanged.
     */
    val adminDongToClient: String
        get() {
            adminDong.let {
                return if( it == "NONE")  ""
                else it
            }
        }

    /**
     * Prefers addrDetail over addr unless addrDetail is empty or "NONE"; for example, addr "A"
     * with addrDetail "NONE" gives "A".
     */
    val address: String
        get(){
            var str = addr
            if( addrDetail.isNotEmpty() && addrDetail != "NONE" ) str = addrDetail
            return str
        }
}
