/*
 * Holds one reverse-geocoding hit made of optional administrative, lot-number and street parts,
 * and turns it into a TMAPAddressInfo. Three private builders each return a string that is empty
 * when its source is missing. toTMAPAddressInfo picks one of them by address type and copies the
 * other fields straight from the parts.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class ReverseGeocodingResult(
    val distance: Double?,
    val result_type: String?,
    val administrative: Administrative?,
    val jibun: Jibun?,
    val street: Street?
) : Serializable {

    /**
     * Joins state, city and town, skipping null or empty parts; state and city each add a trailing
     * space, so state "Seoul" alone gives "Seoul ".
     */
    private fun getBubjungAddress(): String {
        return buildString {
            administrative?.state?.let {
                if (it.isNotEmpty()) {
                    append(administrative.state).append(" ")
                }
            }
            administrative?.city?.let {
                if (it.isNotEmpty()) {
                    append(administrative.city).append(" ")
                }
            }
            jibun?.town?.let {
                if (it.isNotEmpty()) {
                    append(jibun.town)
                }
            }
        }
    }

    private fun getJibunAddress(): String {
        // Returns the lot-number formatted address, or "" when jibun or its address is null or
        // empty.
        return jibun?.formatted_address?.takeIf { it.isNotEmpty() }?.let {
            jibun.formatted_address!!
        } ?: run {
            ""
        }
    }

    private fun getNewAddress(): String {
        // Same rule as the lot-number address, but for the street part.
        return street?.formatted_address?.takeIf { it.isNotEmpty() }?.let {
            street.formatted_address!!
        } ?: run {
            ""
        }
    }

    fun toTMAPAddressInfo(addressType: String): TMAPAddressInfo {
        var roadAddr: String = getBubjungAddress()
        val jibunAddr: String = getJibunAddress()
        val newAddr: String = getNewAddress()
        // These flags record whether each address is non-empty and go in the last two constructor
        // slots.
        val bJibun = jibunAddr != ""
        val bNew = newAddr != ""
        // "A00" gives the lot address, a comma and the legal-dong string, for example "12-3,Seoul
        // Jung Sinsa". Any code other than "A00" or "A02" falls to the street address, which may
        // be "".
        roadAddr = when (addressType) {
            "A00" -> {
                "$jibunAddr,$roadAddr"
            }
            "A02" -> {
                roadAddr
            }
            else -> {
                newAddr
            }
        }
        // The distance is truncated by toInt, so 12.9 becomes 12. The street town fills two slots.
        // Admin and legal coordinates use the jibun centre, road coordinates use the street
        // centre, and all entrances use the first "main" entry.
        return TMAPAddressInfo(
            roadAddr,
            null,
            null,
            addressType,
            administrative?.state,
            administrative?.city,
            street?.town,
            jibun?.town,
            administrative?.adminCode?.toString(),
            street?.town,
            administrative?.legalCode?.toString(),
            jibun?.village,
            street?.roadName,
            street?.buildingNo,
            street?.buildingName,
            distance?.toInt(),
            null,
            jibun?.jibunNo,
            TMAPAdminDongCoord(
                adminDongCenterLon = jibun?.lng?.toString(),
                adminDongCenterLat = jibun?.lat?.toString(),
                adminDongNewEntranceLon = street?.entrance?.firstOrNull { it.type == "main" }?.lng?.toString(),
                adminDongNewEntranceLat = street?.entrance?.firstOrNull { it.type == "main" }?.lat?.toString()
            ),
            TMAPLegalDongCoord(
                legalDongCenterLon = jibun?.lng?.toString(),
                legalDongCenterLat = jibun?.lat?.toString(),
                legalDonNewEntranceLon = street?.entrance?.firstOrNull { it.type == "main" }?.lng?.toString(),
                legalDonNewEntranceLat = street?.entrance?.firstOrNull { it.type == "main" }?.lat?.toString(),
            ),
            TMAPRoadCoord(
                newRoadNameCenterLon = street?.lng?.toString(),
                newRoadNameCenterLat = street?.lat?.toString(),
                newRoadNameNewEntranceLon = street?.entrance?.firstOrNull { it.type == "main" }?.lng?.toString(),
                newRoadNameNewEntranceLat = street?.entrance?.firstOrNull { it.type == "main" }?.lat?.toString(),
            ),
            bJibun,
            bNew
        )
    }

}
