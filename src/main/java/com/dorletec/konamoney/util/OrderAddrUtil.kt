/*
 * Keeps a list of recent delivery addresses as one JSON array string in shared preferences and
 * derives tips and area checks from it. saveAddress and mergeAddressWithSaved put a new address
 * ahead of the stored ones. loadLocations either merges three older preference entries into the
 * list or strips addresses whose codes appear in the two exclusion lists. getSavedLocation is the
 * common read path and may first seed an empty list from an older entry, so a read can also write.
 * Gson writes the JSON, Jackson reads it back, and org.json arrays carry it in between.
 */
package com.dorletec.konamoney.util

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konaprepaysdk.model.data.LopTipData
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object OrderAddrUtil {

    /**
     * Compared with each address's hangAdmCode. A saved address matching any entry is dropped by
     * loadLocations and flagged by isExcludedArea and needsLocationRefresh.
     */
    @JvmField
    val excludedHangCodes = listOf(
        "4119060300",
        "4119060600",
        "4119061000",
        "4119074200",
        "4119074400",
        "4119074600",
        "4119075000",
        "4119079500",
        "4119083000"
    )

    /**
     * Compared with each address's lawAdmCode. A match here excludes an address the same way a
     * hang code match does.
     */
    @JvmField
    val excludedLawCodes = listOf(
        "4119010200",
        "4119010100",
        "4119010600",
        "4119010700",
        "4119010300",
        "4119010400",
        "4119010800",
        "4119010900",
        "4119010500",
        "4119011100",
        "4119011400",
        "4119011000",
        "4119011200",
        "4119011600",
        "4119011500",
        "4119011300",
        "4119012000",
        "4119011700",
        "4119012200",
        "4119012300",
        "4119012400",
        "4119012100",
        "4119011800",
        "4119011900"
    )

    /**
     * Ignores kaId, so every caller reads and writes the one "delivery.location.all" entry.
     */
    fun getLocationKey(kaId: String): String {
        return "delivery.location.all"
    }

    // Always yields an empty string.
    fun getEmptyAddress(context: Context, kaId: String): String {
        return ""
    }

    /**
     * Returns the stored array text, or "" when nothing is stored.
     */
    fun getSavedLocation(context: Context?, kaId: String): String {
        // With the cache flag on and the main entry null or empty, the "location.list.all" value
        // is copied in first, so the read below returns that older list.
        if (DeviceUtil.isLocationCacheEnabled()) {
            if (SharedPrefsManager.getString(context, "key.location", "delivery.location.all")
                    .isNullOrEmpty()
            ) {
                SharedPrefsManager.saveString(
                    context,
                    "key.location",
                    "delivery.location.all",
                    SharedPrefsManager.getString(context, "key.location", "location.list.all").orEmpty()
                )
            }
        }
        return SharedPrefsManager.getString(context, "key.location", getLocationKey(kaId)).orEmpty()
    }

    fun saveAddress(context: Context?, addrData: DeliveryAddressData, kaId: String) {
        // When loadLocations(false) returns a merged or filtered list, it is called again with
        // true so that list is persisted before the new address is added to it.
        if (DeviceUtil.isNewLocationEnabled()) {
            val locationAll = loadLocations(context, false)
            if (locationAll.length > 0) {
                loadLocations(context, true)
            }
        }

        // The new address goes in first, so index 0 is always the latest save.
        val jsonArray = JSONArray()
        val locationobj = Gson().toJsonTree(addrData) as JsonObject
        jsonArray.put(locationobj)
        if (getSavedLocation(context, kaId).length > 0) {
            val jsonArrayTemp = JSONArray(getSavedLocation(context, kaId))
            // Walks backwards so that remove(x) shifts only entries already visited. Drops entries
            // matching both address and detailAddress, so saving an address again moves it to the
            // front instead of duplicating it.
            for (x in jsonArrayTemp.length() - 1 downTo 0) {
                val listToRemove = ObjectMapper().readValue(
                    jsonArrayTemp[x].toString(),
                    DeliveryAddressData::class.java
                )
                if (listToRemove.address == addrData.address && listToRemove.detailAddress == addrData.detailAddress) {
                    jsonArrayTemp.remove(x)
                }
            }
            // Keeps at most 29 old entries, for 30 in all. With 30 stored and no match, the new
            // entry plus the first 29 are kept and the last one is lost.
            for (x in 0 until minOf(jsonArrayTemp.length(), 29)) {
                jsonArray.put(jsonArrayTemp.get(x))
            }
        }

        SharedPrefsManager.saveString(
            context,
            "key.location",
            getLocationKey(kaId),
            jsonArray.toString()
        )
    }

    /**
     * Copies the parsed entries into a fresh array. A stored string that isn't valid JSON gives an
     * empty array, because parseLocations catches the parse error.
     */
    @Throws(JSONException::class)
    fun getSavedLocations(context: Context?, kaId: String): JSONArray {
        val jsonArray = JSONArray()
        if (getSavedLocation(context, kaId).length > 0) {
            val locationArray = parseLocations(context, kaId)
            for (index in 0 until locationArray.length()) {
                jsonArray.put(locationArray.get(index))
            }
        }
        return jsonArray
    }

    @JvmStatic
    fun parseLocations(context: Context?, kaId: String): JSONArray {
        // Empty or unparsable stored text gives an empty array, and a parse error is logged.
        return if (getSavedLocation(context, kaId).isNullOrEmpty()) {
            JSONArray()
        } else {
            try {
                JSONArray(getSavedLocation(context, kaId))
            } catch (e: JSONException) {
                KonaLog.e(e, "")
                JSONArray()
            }
        }
    }

    @JvmStatic
    fun parseAddress(jsonData: JSONObject): DeliveryAddressData {
        // On a Jackson read failure it logs and returns a default DeliveryAddressData, so callers
        // never get null from here.
        return try {
            ObjectMapper().readValue(jsonData.toString(), DeliveryAddressData::class.java)
        } catch (e: IOException) {
            KonaLog.e(e, "")
            DeliveryAddressData()
        }
    }

    /**
     * Returns a one-entry map from the matched dong name to its tip amount, or "" to 0 when
     * nothing matches. tipData is changed in place by the two cleanup passes.
     */
    @JvmStatic
    fun findTipForAddress(context: Context, tipData: LopTipData, kaId: String): Map<String, Number> {
        var tipName = ""
        var tipAmount: Long = 0
        var isFoundAddr = false

        // Removes dongs whose type is neither "H" nor "B". Iterating a toList() copy lets remove()
        // change the real list without upsetting the loop.
        tipData.tipExtraDongList?.let { tipExtraDongList ->
            if (tipExtraDongList.isNotEmpty()) {
                tipExtraDongList.forEach { tipExtraDong ->
                    tipExtraDong.dongList.toList().forEach { dong ->
                        if (dong.type != "H" && dong.type != "B") {
                            tipExtraDong.dongList.remove(dong)
                        }
                    }
                }
            }
        }

        // Then removes groups that were left with no dongs.
        tipData.tipExtraDongList.toList().forEach { tipExtraDong ->
            if (tipExtraDong.dongList.isNullOrEmpty()) {
                tipData.tipExtraDongList.remove(tipExtraDong)
            }
        }

        val locationList = parseLocations(context, kaId)
        // Index 0 is the most recently saved address, because saveAddress prepends. With no saved
        // locations the "" to 0 map is returned.
        if (locationList.length() == 0) {
            return mapOf(tipName to tipAmount)
        }
        // Only the most recent address is matched against the tip groups.
        val address = parseAddress(JSONObject(locationList[0].toString()))

        tipData.tipExtraDongList?.let { tipExtraDongList ->
            if (tipExtraDongList.isNotEmpty()) {
                // Groups are scanned in list order. The first matching dong in a group with a
                // positive tipAmount wins, and isFoundAddr ends the outer loop after the inner
                // break. A match in a group whose tipAmount is 0 is skipped. For example, if group
                // 1 (amount 0) matches by hang code and group 2 (amount 500) matches by
                // hangAdmName4, the result is that dong's name mapped to 500.
                for (tipExtraDong in tipData.tipExtraDongList!!) {
                    if (isFoundAddr) break
                    for (dong in tipExtraDong.dongList) {
                        // "H" dongs are compared with the hang fields and "B" dongs with the law
                        // fields, by either name or by code.
                        if ((dong.type == "H" && address.hangAdmName == dong.name) ||
                            (dong.type == "H" && address.hangAdmName4 == dong.name) ||
                            (dong.type == "H" && address.hangAdmCode == dong.code) ||
                            (dong.type == "B" && address.lawAdmName == dong.name) ||
                            (dong.type == "B" && address.lawAdmName4 == dong.name) ||
                            (dong.type == "B" && address.lawAdmCode == dong.code)
                        ) {
                            if (tipExtraDong.tipAmount > 0) {
                                tipName = dong.name
                                tipAmount = tipExtraDong.tipAmount
                                isFoundAddr = true
                                break
                            }
                        }
                    }
                }
            }
        }

        return mapOf(tipName to tipAmount)
    }

    /**
     * True as soon as any saved address, not just the first, has a code in either exclusion list.
     */
    @JvmStatic
    fun isExcludedArea(context: Context, kaId: String): Boolean {
        val locationArray = getSavedLocations(context, kaId)
        for (index in 0 until locationArray.length()) {

            val deliveryAddressData =
                ObjectMapper().readValue(
                    locationArray[index].toString(),
                    DeliveryAddressData::class.java
                )

            if (excludedHangCodes.contains(deliveryAddressData.hangAdmCode) || excludedLawCodes.contains(
                    deliveryAddressData.lawAdmCode
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * An excluded code returns true at once and changes nothing. An address containing the
     * delivery_addr_cut_wording text clears the stored list, then the method returns whether it is
     * still empty. With the cache flag on, getSavedLocation may refill the list from
     * "location.list.all", giving false. Otherwise the result is true only when no list is stored.
     */
    @JvmStatic
    fun needsLocationRefresh(context: Context, kaId: String): Boolean {
        val locationArray = getSavedLocations(context, kaId)
        for (index in 0 until locationArray.length()) {

            val deliveryAddressData =
                ObjectMapper().readValue(
                    locationArray[index].toString(),
                    DeliveryAddressData::class.java
                )

            if (excludedHangCodes.contains(deliveryAddressData.hangAdmCode) || excludedLawCodes.contains(
                    deliveryAddressData.lawAdmCode
                )
            ) {
                return true
            }

            if (deliveryAddressData.address.indexOf(context.getString(R.string.delivery_addr_cut_wording)) != -1
            ) {
                clearLocation(context, kaId)
                return getSavedLocation(context, kaId).isNullOrEmpty()
            }
        }
        return getSavedLocation(context, kaId).isNullOrEmpty()
    }

    /**
     * Returns array text when there is a merged or filtered list to adopt, or "" when the stored
     * list needs no change. It writes preferences only when loadApi is true.
     */
    @Throws(JSONException::class)
    fun loadLocations(context: Context?, loadApi: Boolean): String {

        if (DeviceUtil.isNewLocationEnabled()) {
            // Merge branch, taken only when the main entry is empty.
            if (SharedPrefsManager.getString(context, "key.location", "delivery.location.all")!!.isEmpty()) {

                val jsonArrayAll = ArrayList<DeliveryAddressData>()

                // The three sources are read in this order and an address seen earlier wins.
                // Addresses are compared by address concatenated with detailAddress.
                val temp = SharedPrefsManager.getString(context, "key.location", "location.list.new.v2")
                if (temp!!.isNotEmpty()) {
                    for (x in 0 until JSONArray(temp).length()) {
                        val addrData =
                            parseAddress(JSONObject(JSONArray(temp)[x].toString()))
                        if (jsonArrayAll.none { item -> item.address + item.detailAddress == addrData.address + addrData.detailAddress }) {
                            jsonArrayAll.add(addrData)
                        }
                    }
                }

                val temp2 = SharedPrefsManager.getString(context, "key.location", "location.list.yeonsu.v2")
                if (temp2!!.isNotEmpty()) {
                    for (x in 0 until JSONArray(temp2).length()) {
                        val addrData =
                            parseAddress(JSONObject(JSONArray(temp2)[x].toString()))
                        if (jsonArrayAll.none { item -> item.address + item.detailAddress == addrData.address + addrData.detailAddress }) {
                            jsonArrayAll.add(addrData)
                        }
                    }
                }

                val temp3 = SharedPrefsManager.getString(context, "key.location", "location.list.all")
                if (temp3!!.isNotEmpty()) {
                    for (x in 0 until JSONArray(temp3).length()) {
                        val addrData =
                            parseAddress(JSONObject(JSONArray(temp3)[x].toString()))
                        if (jsonArrayAll.none { item -> item.address + item.detailAddress == addrData.address + addrData.detailAddress }) {
                            jsonArrayAll.add(addrData)
                        }
                    }
                }

                // Sorting by "address detailAddress" puts the merged list in text order, not
                // recency order.
                if (jsonArrayAll.size > 1) {
                    jsonArrayAll.sortBy { item -> item.address + " " + item.detailAddress }
                }

                val jsonArrayFinal = JSONArray()
                // Addresses with an excluded hang or law code are left out of the result.
                jsonArrayAll.forEach { locationData ->

                    if (!excludedHangCodes.contains(locationData.hangAdmCode) && !excludedLawCodes.contains(
                            locationData.lawAdmCode
                        )
                    ) {
                        val locationobj = Gson().toJsonTree(locationData) as JsonObject
                        jsonArrayFinal.put(locationobj)
                    }
                }

                if (loadApi) {
                    SharedPrefsManager.saveString(
                        context,
                        "key.location",
                        "delivery.location.all",
                        jsonArrayFinal.toString()
                    )
                }
                return jsonArrayFinal.toString()
            }
        }

        // Filter branch for an existing main list.
        val locationList =
            SharedPrefsManager.getString(context, "key.location", "delivery.location.all")

        if (DeviceUtil.isNewLocationEnabled()) {
            if (locationList!!.isNotEmpty()) {
                val jsonArrayFinal = JSONArray()
                var isExistExcludedLoc = false
                for (x in 0 until JSONArray(locationList).length()) {
                    val locationData =
                        parseAddress(JSONObject(JSONArray(locationList)[x].toString()))

                    if (!excludedHangCodes.contains(locationData.hangAdmCode) && !excludedLawCodes.contains(
                            locationData.lawAdmCode
                        )
                    ) {
                        val locationobj = Gson().toJsonTree(locationData) as JsonObject
                        jsonArrayFinal.put(locationobj)
                    } else {
                        isExistExcludedLoc = true
                    }
                }

                // A filtered list is returned, and saved when loadApi is true, only if something
                // was removed. A list with nothing excluded, or the flag being off, falls through
                // to "".
                if (isExistExcludedLoc) {
                    if (loadApi) {
                        SharedPrefsManager.saveString(
                            context,
                            "key.location",
                            "delivery.location.all",
                            jsonArrayFinal.toString()
                        )
                    }
                    return jsonArrayFinal.toString()
                }
            }
        }

        return ""
    }

    /**
     * Stores "" rather than deleting the entry. getSavedLocation may then reseed it from
     * "location.list.all" when the cache flag is on.
     */
    fun clearLocation(context: Context?, kaId: String) {
        SharedPrefsManager.saveString(context, "key.location", getLocationKey(kaId), "")
    }

    /**
     * Joins the parts with a space, so a null or empty part leaves only the other after trimming,
     * and two empty parts give "". If the delivery_addr_cut text occurs, only the text from five
     * characters past the start of its first occurrence is kept.
     */
    fun joinAddress(context: Context, baseAddress: String?, detailAddress: String?): String {
        val fullAddress =
            (if (baseAddress.isNullOrEmpty()) "" else baseAddress) + " " + (if (detailAddress.isNullOrEmpty()) "" else detailAddress)

        var address = fullAddress
        val addrPattern = context.getString(R.string.delivery_addr_cut)
        val deliveryAddrIndex = fullAddress.indexOf(addrPattern)
        if (deliveryAddrIndex != -1) {
            address = fullAddress.substring(deliveryAddrIndex + 5)
            address = address.trim()
        }
        return address.trim()
    }

    /**
     * Applies the same cut as joinAddress to a single string. Null or empty input gives "".
     */
    fun trimAddressAfterCut(context: Context, data: String?): String {
        val fullAddress = if (data.isNullOrEmpty()) "" else data
        var address = fullAddress
        val addrPattern = context.getString(R.string.delivery_addr_cut)
        val deliveryAddrIndex = fullAddress.indexOf(addrPattern)
        if (deliveryAddrIndex != -1) {
            address = fullAddress.substring(deliveryAddrIndex + 5)
            address = address.trim()
        }
        return address.trim()
    }

    /**
     * Applies the same cut first, then the two word drops below.
     */
    fun extractTrimmedAddress(context: Context, data: String): String {
        var result = ""
        var address = data
        val addrPattern = context.getString(R.string.delivery_addr_cut)
        val deliveryAddrIndex = data.indexOf(addrPattern)
        if (deliveryAddrIndex != -1) {
            address = data.substring(deliveryAddrIndex + 5).trim()
        }

        // Drops the first two space-separated words: "A B C D" becomes "B C D", then "C D". If no
        // space remains, the step yields an empty string.
        address = address.substringAfter(" ", "").trim()
        result = address.substringAfter(" ", "").trim()

        return result
    }

    /**
     * Applies the same cut, then drops one word.
     */
    fun extractAddressPart(context: Context, data: String): String {
        var result = ""
        var address = data
        val addrPattern = context.getString(R.string.delivery_addr_cut)
        val deliveryAddrIndex = data.indexOf(addrPattern)
        if (deliveryAddrIndex != -1) {
            address = data.substring(deliveryAddrIndex + 5).trim()
        }

        // Drops the first word: "A B C" becomes "B C". If the text has no space, the result is
        // an empty string.
        result = address.substringAfter(" ", "").trim()

        return result
    }

    /**
     * Builds a new array with newLocation first, followed by either the list from
     * loadLocations(false), which is not saved, or the stored list. Unlike saveAddress, it neither
     * removes duplicates nor limits length, and it never writes the result.
     */
    fun mergeAddressWithSaved(
        context: Context?,
        newLocation: DeliveryAddressData?,
        kaId: String
    ): JSONArray {

        val json = Gson().toJsonTree(newLocation)
        val jsonObject = json as JsonObject
        val newLocationJSON = JSONArray()
        newLocationJSON.put(jsonObject)
        if (DeviceUtil.isNewLocationEnabled()) {
            // A non-empty result means a merged or filtered list exists, and that list is used in
            // place of the stored one.
            if (loadLocations(context, false).length > 0) {
                val temp = JSONArray(loadLocations(context, false))
                for (x in 0 until temp.length()) {
                    newLocationJSON.put(temp[x])
                }
            } else {
                if (getSavedLocation(context, kaId).length > 0) {
                    val temp = parseLocations(context, kaId)
                    for (x in 0 until temp.length()) {
                        newLocationJSON.put(temp[x])
                    }
                }
            }
        } else {
            // With the flag off, the stored list is appended as it is.
            if (getSavedLocation(context, kaId).length > 0) {
                val temp = parseLocations(context, kaId)
                for (x in 0 until temp.length()) {
                    newLocationJSON.put(temp[x])
                }
            }
        }
        return newLocationJSON
    }
}
