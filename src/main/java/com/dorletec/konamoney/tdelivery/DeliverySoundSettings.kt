/*
 * Caches the merchant's place and order identifiers and the reminder interval in memory, loading
 * each one lazily from the merchant.owner preferences. updatePlaces rebuilds the place list and
 * the place-to-info map from server data and persists them. reset empties the caches so the next
 * getter reloads from preferences.
 */
package com.dorletec.konamoney.tdelivery

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.PlaceKaIdInfoData
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.utility.KonaLog

class DeliverySoundSettings {
    companion object {
        private val TAG = DeliverySoundSettings::class.java.simpleName

        private var instance: DeliverySoundSettings? = null
        @Synchronized
        fun getInstance(): DeliverySoundSettings {
            if (null == instance) {
                instance = DeliverySoundSettings()
            }
            return instance!!
        }
    }

    private var placeKaId: String = ""
    fun getPlaceKaId(): String {
        // An empty value is never cached, so it is re-read from preferences on each call until a
        // non-empty one is stored; getOrderKaId behaves the same way.
        if (placeKaId.isEmpty()) {
            placeKaId =
                SharedPrefsManager.getString(
                    KonaApplication.getContext(),
                    "merchant.owner",
                    "place.kaid"
                )
        }
        return placeKaId
    }

    private var orderKaId: String = ""
    fun getOrderKaId(): String {
        if (orderKaId.isEmpty()) {
            orderKaId =
                SharedPrefsManager.getString(
                    KonaApplication.getContext(),
                    "merchant.owner",
                    "order.kaid"
                )
        }
        return orderKaId
    }

    private var cachedString: String = ""

    private var placeIds = mutableListOf<String>()
    fun getPlaceIds(): List<String> {
        // Holds only the order-acceptable places written by updatePlaces; an empty list is
        // reloaded on each call.
        if (placeIds.isEmpty()) {
            placeIds =
                SharedPrefsManager.getStringArrayPref(
                    KonaApplication.getContext(),
                    "merchant.owner",
                    "place.id.list"
                )
        }
        return placeIds
    }

    fun getKaIdForPlace(placeId: String): String {
        // Keys are place ids; an unknown id, or a map that failed to load, gives an empty string.
        return getPlaceKaIdMap()[placeId]?.placeKaId ?: ""
    }

    private var kaIdMutableMap: MutableMap<String, PlaceKaIdInfoData>? = null

    private fun getPlaceKaIdMap(): MutableMap<String, PlaceKaIdInfoData> {
        // An empty map is treated like an unloaded one, so the empty map left by reset makes the
        // next call parse the JSON again.
        if (kaIdMutableMap == null || kaIdMutableMap?.isEmpty() == true) {
            val json = SharedPrefsManager.getString(
                KonaApplication.getContext(),
                "merchant.owner",
                "key.place.kaid.map"
            )
            if (json.isNotEmpty()) {
                val token: TypeToken<MutableMap<String, PlaceKaIdInfoData>> =
                    object : TypeToken<MutableMap<String, PlaceKaIdInfoData>>() {}
                try {
                    kaIdMutableMap = Gson().fromJson(
                        json, token.type
                    )
                } catch (e: Exception) {
                    // Bad JSON is only logged; the null check below then yields an empty map.
                    KonaLog.e(e, FavoriteCardManager.TAG)
                }
            }
        }
        if (kaIdMutableMap == null) {
            kaIdMutableMap = linkedMapOf()
        }

        return kaIdMutableMap!!
    }

    private var alarmIntervalSec: Int = -1
    private val minIntervalSec: Int = 5
    /**
     * The stored value is clamped to at least five seconds and then one second is added: 3 gives
     * 6000 ms and 10 gives 11000 ms. A negative stored value is never cached, so it is re-read on
     * each call.
     */
    fun getAlarmIntervalMillis(): Long {
        if (alarmIntervalSec < 0) {
            alarmIntervalSec =
                SharedPrefsManager.getInt(
                    KonaApplication.getContext(),
                    "merchant.owner",
                    "remind.alarm.interval"
                )
        }
        var intervalSec = alarmIntervalSec
        if (intervalSec < minIntervalSec) {
            intervalSec = minIntervalSec
        }
        intervalSec++
        return (intervalSec * 1000).toLong()
    }

    fun reset() {
        // orderKaId is not reset and keeps its value; the other caches reload on their next
        // access.
        kaIdMutableMap = linkedMapOf()

        placeIds.clear()

        alarmIntervalSec = -1

        cachedString = ""
        placeKaId = ""
    }

    fun setOrderKaId(kaId: String) {
        orderKaId = kaId
        SharedPrefsManager.saveString(KonaApplication.getContext(), "merchant.owner", "order.kaid", orderKaId)
    }

    fun updatePlaces(updatedList: List<LopCeoSimpleData>?) {
        // Only places with isOrderAcceptableYn go into the id list, which is saved even when
        // empty, e.g. for a null input.
        placeIds = mutableListOf()
        updatedList?.forEach { item ->
            if (item.isOrderAcceptableYn) {
                placeIds.add(item.placeId)
            }
        }
        SharedPrefsManager.saveStringList(KonaApplication.getContext(), "merchant.owner", "place.id.list", placeIds)

        // The map holds every place regardless of the order flag and is keyed by placeId.
        val newKaIdMap = mutableMapOf<String, PlaceKaIdInfoData>()
        updatedList?.forEach { item ->
            val kaId = item.placeId
            val info = PlaceKaIdInfoData().apply {
                placeId = item.placeId
                placeName = item.placeName
                placeKaId = item.placeKaId
                merchantPortalId = item.merchantPortalId
            }
            newKaIdMap[kaId] = info
        }
        // Loads the persisted map so the comparison below is made against saved data;
        // getPlaceKaIdMap always leaves the field non-null.
        if (kaIdMutableMap == null) {
            getPlaceKaIdMap()
        }
        // An empty new map never replaces the old one, and an unchanged map is not written to
        // preferences again.
        if (newKaIdMap.isNotEmpty() && !isSameKaIdMap(kaIdMutableMap!!, newKaIdMap)) {
            kaIdMutableMap!!.clear()
            kaIdMutableMap!!.putAll(newKaIdMap)
            val json = Gson().toJson(kaIdMutableMap)
            KonaLog.d(TAG, "--- setPlaceKaIdMap() >> json: $json")
            SharedPrefsManager.saveString(KonaApplication.getContext(), "merchant.owner", "key.place.kaid.map", json)
        }
    }

    private fun isSameKaIdMap(oldMap: Map<String, PlaceKaIdInfoData>, newMap: Map<String, PlaceKaIdInfoData>): Boolean {
        // Two empty maps count as different; updatePlaces never calls this with an empty new map.
        if (oldMap.isEmpty() || newMap.isEmpty() || oldMap.size != newMap.size) {
            return false
        }
        // Equal size plus every old key mapping to an equal value in the new map means the
        // contents match, whatever their order.
        for ((kaId, infoNew) in oldMap) {
            if (newMap[kaId] == null || newMap[kaId] != infoNew) {
                return false
            }
        }
        return true
    }
}
