package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

/**
 * The address at a point in the TMAP form (addressInfo): the full address and its keys, the
 * address type, the administrative parts (city/do, gu/gun, eup/myun, admin and legal dong with
 * their codes, ri, lot number), the road name, building number and name, the mapping distance,
 * and the coordinates of the admin dong, legal dong and road. hasJibun and hasNew say whether a
 * lot address and a road (new) address were found.
 */
data class TMAPAddressInfo(
    @SerializedName("fullAddress") var fullAddress: String? = null,
    @SerializedName("addressKey") var addressKey: String? = null,
    @SerializedName("roadAddressKey") var roadAddressKey: String? = null,
    @SerializedName("addressType") var addressType: String? = null,
    @SerializedName("city_do") var cityDo: String? = null,
    @SerializedName("gu_gun") var guGun: String? = null,
    @SerializedName("eup_myun") var eupMyun: String? = null,
    @SerializedName("adminDong") var adminDong: String? = null,
    @SerializedName("adminDongCode") var adminDongCode: String? = null,
    @SerializedName("legalDong") var legalDong: String? = null,
    @SerializedName("legalDongCode") var legalDongCode: String? = null,
    @SerializedName("ri") var ri: String? = null,
    @SerializedName("roadName") var roadName: String? = null,
    @SerializedName("buildingIndex") var buildingIndex: String? = null,
    @SerializedName("buildingName") var buildingName: String? = null,
    @SerializedName("mappingDistance") var mappingDistance: Int? = null,
    @SerializedName("roadCode") var roadCode: String? = null,
    @SerializedName("bunji") var bunji: String? = null,
    @SerializedName("adminDongCoord") var adminDongCoord: TMAPAdminDongCoord? = null,
    @SerializedName("legalDongCoord") var legalDongCoord: TMAPLegalDongCoord? = null,
    @SerializedName("roadCoord") var roadCoord: TMAPRoadCoord? = null,
    var hasJibun: Boolean = false,
    var hasNew: Boolean = false,
) {
    /** A road (new) address is known. */
    fun isRoadAddressKey(): Boolean = hasNew || !roadAddressKey.isNullOrEmpty()

    /** A lot (jibun) address is known. */
    fun isAddressKey(): Boolean = hasJibun || !addressKey.isNullOrEmpty()
}

/** Centre and entrance coordinates of the admin dong. */
data class TMAPAdminDongCoord(
    @SerializedName("lon") var adminDongCenterLon: String? = null,
    @SerializedName("lat") var adminDongCenterLat: String? = null,
    @SerializedName("lonEntr") var adminDongNewEntranceLon: String? = null,
    @SerializedName("latEntr") var adminDongNewEntranceLat: String? = null,
)

/** Centre and entrance coordinates of the legal dong. */
data class TMAPLegalDongCoord(
    @SerializedName("lon") var legalDongCenterLon: String? = null,
    @SerializedName("lat") var legalDongCenterLat: String? = null,
    @SerializedName("lonEntr") var legalDonNewEntranceLon: String? = null,
    @SerializedName("latEntr") var legalDonNewEntranceLat: String? = null,
)

/** Centre and entrance coordinates of the road (new) address. */
data class TMAPRoadCoord(
    @SerializedName("lon") var newRoadNameCenterLon: String? = null,
    @SerializedName("lat") var newRoadNameCenterLat: String? = null,
    @SerializedName("lonEntr") var newRoadNameNewEntranceLon: String? = null,
    @SerializedName("latEntr") var newRoadNameNewEntranceLat: String? = null,
)
