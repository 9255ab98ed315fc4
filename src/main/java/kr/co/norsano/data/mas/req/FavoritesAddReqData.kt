/*
 * Mutable holder for a new favorite location: coordinates, a category, road and lot-based address
 * parts, how the address was set and a display name. Defaults are category ETC and setting type
 * PIN.
 */
package kr.co.norsano.data.mas.req

import kr.co.norsano.enums.mas.AddrSettingType
import kr.co.norsano.enums.mas.FavoritesType

class FavoritesAddReqData()
{
    /**
     * With no value set, the coordinates stay 0.0, 0.0 rather than null.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var category: FavoritesType = FavoritesType.ETC
    var addr: String = String.EMPTY
    var addrDetail: String = String.EMPTY
    var addrDetailSub: String = String.EMPTY
    var addrSettingType: AddrSettingType = AddrSettingType.PIN
    var adminDong: String = String.EMPTY
    var areaCode: String = String.EMPTY
    var lotAddrCity: String = String.EMPTY
    var lotAddrGu: String = String.EMPTY
    var lotAddrDong: String = String.EMPTY
    var lotAddrRi: String = String.EMPTY
    var lotAddrDetail: String = String.EMPTY
    var favoriteAddrName: String = String.EMPTY
}
