/*
 * Keeps card-selection state that is stored through SharedPrefsManager: the preview and favorite
 * kaId, the favorite par, the kaId flagged aspYn Y, the kaId list, a kaId-to-KaInfoData map stored
 * as JSON, and an ordered par list. Each lateinit field is loaded from its preference key on the
 * first get, and most setters load first, then write only when the value differs, so the cache and
 * storage stay in step within one instance. updateKaIdMap turns server KaList items into the list
 * and map. getActiveKaId prefers the preview kaId over the favorite one, and getSelectedKaId falls
 * back to the aspYn kaId. Callers usually get the shared instance from getInstance.
 */
package com.dorletec.konamoney.util.card

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.KaInfoData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.saveMainColor
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class FavoriteCardManager {

    /**
     * Cached order of kaIds from "key.portal.kaid.list"; updateKaIdList changes this same list
     * object in place, so a list returned earlier by getKaIdList sees the update.
     */
    private lateinit var kaIdList: MutableList<String>
    /**
     * Cached par order from "key.favorite.card.par.list"; setSortedCardList replaces it with the
     * caller's own list object.
     */
    private lateinit var sortedCardList: MutableList<String>

    /**
     * Loaded from the JSON under "key.portal.kaid.map" in the "name.kaid" file, or set to an empty
     * map when nothing parses.
     */
    private lateinit var kaIdMutableMap: MutableMap<String, KaInfoData>

    /**
     * Holds the kaId chosen by updateAspKaId, or empty, not a Y/N flag.
     */
    private lateinit var kaIdAspYn: String
    /**
     * Cached "key.preview.reset" value: "TRUE" after initPreviewReset, "" after resetPreview.
     */
    private lateinit var setPreview: String

    private lateinit var previewKaId: String
    private lateinit var favoriteCardPar: String
    private lateinit var favoriteCardKaId: String

    /**
     * KaId Checker
     */
    private fun isSameKaIdList(
        oldList: List<String>,
        newList: List<String>,
    ): Boolean {
        // Comparison is order-sensitive: [a, b] against [b, a] gives false, so reordering alone
        // rewrites the stored list.
        return oldList.size == newList.size && oldList.toList() == newList.toList()
    }

    /**
     * Ka Info Checker
     */
    fun isSameKaInfoMap(
        oldMap: Map<String, KaInfoData>,
        newMap: Map<String, KaInfoData>,
    ): Boolean {

        // Two empty maps count as different here; updateKaIdMap avoids calling with an empty new
        // map.
        if (oldMap.isEmpty() || newMap.isEmpty() || oldMap.size != newMap.size) {
            return false
        }

        // The returns inside this inline lambda leave isSameKaInfoMap itself, on the first missing
        // key or unequal value; value equality depends on KaInfoData's equals.
        oldMap.forEach { (mapKey, mapValue) ->

            if (newMap[mapKey] != null) {
                if (newMap[mapKey] != mapValue) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }


    /**
     * True only when the active kaId is non-empty and appears in the stored kaId list;
     * getSelectedKaId uses this to decide whether to fall back.
     */
    fun hasValidKaId(): Boolean {

        val id = getActiveKaId()

        if (id.isEmpty()) {
            return false
        }

        val kaList = getKaIdList()

        if (kaList.isEmpty()) {
            return false
        }

        return kaList.contains(id)
    }

    fun clearFavoriteCard() {
        SharedPrefsManager.saveString(
            KonaApplication.getContext(),
            "name.card",
            "key.favorite.card",
            ""
        )
    }

    fun resetPreview() {
        // Clears both the stored value and the cached setPreview, so a later initPreviewReset on
        // this instance stores "TRUE" again.
        SharedPrefsManager.saveString(
            KonaApplication.getContext(),
            "name.card",
            "key.preview.reset",
            ""
        )
        setPreview = ""
    }

    /**
     * A kaId missing from the map, or one with a null kaKeyColor, passes "" to saveMainColor.
     */
    fun applyKeyColor(kaId: String) {

        var keyColor = ""
        val info = getKaIdMap()[kaId]
        if (info != null) {
            info.kaKeyColor?.let { keyColor = it }
        }
        saveMainColor(keyColor)
    }

    fun setPreviewKaId(kaId: String) {
        // Loading the stored value first makes the comparison below against storage rather than an
        // uninitialized field; an unchanged kaId writes nothing.
        if (!::previewKaId.isInitialized) {
            getPreviewKaId()
        }
        if (previewKaId != kaId) {
            previewKaId = kaId
            SharedPrefsManager.saveString(
                KonaApplication.getContext(),
                "name.card",
                "key.preview.kaid",
                kaId
            )
        }
    }

    fun setSortedCardList(parList: MutableList<String>) {
        if (!::sortedCardList.isInitialized) {
            getSortedCardList()
        }

        // True when parList is the cached object itself or its contents differ; a separate list
        // with equal contents skips both the cache swap and the write.
        if (sortedCardList === parList || sortedCardList != parList) {
            // Empties the previously cached list object, unless it is the caller's list, before the
            // cache takes the caller's list, so anyone still holding the old list sees it empty.
            if (sortedCardList !== parList) sortedCardList.clear()
            sortedCardList = parList

            SharedPrefsManager.saveDefaultStringList(
                KonaApplication.getContext(),
                "key.favorite.card.par.list",
                parList
            )
        }
    }

    /**
     * Read fresh on every call, with no cache; clearFavoriteCard writes this key, while
     * setFavoriteCard writes the par2 and kaid keys instead.
     */
    fun getFavoriteCardValue(): String {
        return SharedPrefsManager.getString(
            KonaApplication.getContext(),
            "name.card",
            "key.favorite.card"
        )
    }

    fun getFavoriteCardPar(): String {
        if (!::favoriteCardPar.isInitialized) {
            favoriteCardPar = SharedPrefsManager.getString(
                KonaApplication.getContext(),
                "name.card",
                "key.favorite.card.par2"
            )
        }
        return favoriteCardPar
    }

    fun getFavoriteCardKaId(): String {
        if (!::favoriteCardKaId.isInitialized) {
            favoriteCardKaId = SharedPrefsManager.getString(
                KonaApplication.getContext(),
                "name.card",
                "key.favorite.card.kaid"
            )
        }
        return favoriteCardKaId
    }

    fun getKaIdAspYn(): String {
        if (!::kaIdAspYn.isInitialized) {
            kaIdAspYn = SharedPrefsManager.getString(
                KonaApplication.getContext(),
                "name.card",
                "key.kaid.aspyn"
            )
        }
        return kaIdAspYn
    }

    /**
     * Returns the cached list itself, so changes a caller makes to it alter the cache without
     * being stored.
     */
    fun getKaIdList(): MutableList<String> {
        if (!::kaIdList.isInitialized) {
            kaIdList =
                SharedPrefsManager.getStringArrayPref(KonaApplication.getContext(), "key.portal.kaid.list")
                    .toMutableList()
        }
        return kaIdList
    }

    fun getKaIdMap(): MutableMap<String, KaInfoData> {

        if (!::kaIdMutableMap.isInitialized) {
            val jsonString = SharedPrefsManager.getString(
                KonaApplication.getContext(),
                "name.kaid",
                "key.portal.kaid.map"
            )
            // An empty stored string skips parsing; a parse failure is logged, and in both cases
            // the check below installs an empty map.
            if (jsonString.isNotEmpty()) {
                val kaIdMap = object : TypeToken<Map<String, KaInfoData>>() {}
                try {

                    kaIdMutableMap = Gson().fromJson(jsonString, kaIdMap.type)

                } catch (e: Exception) {
                    KonaLog.e(e, TAG)
                }
            }
        }

        if (!::kaIdMutableMap.isInitialized) {
            kaIdMutableMap = mutableMapOf()
        }

        return kaIdMutableMap
    }

    /**
     * Example: preview "A" and favorite "B" give "A"; preview "" and favorite "B" give "B"; both
     * empty give "".
     */
    fun getActiveKaId(): String {
        val activeId = getPreviewKaId()
        val pinnedActiveId = getFavoriteCardKaId()
        return if (activeId.isNotEmpty()) {
            activeId
        } else if (pinnedActiveId.isNotEmpty()) {
            pinnedActiveId
        } else {
            ""
        }
    }

    fun getPreviewKaId(): String {
        if (!::previewKaId.isInitialized) {
            previewKaId = SharedPrefsManager.getString(
                KonaApplication.getContext(),
                "name.card",
                "key.preview.kaid"
            )
        }

        return previewKaId
    }

    fun getSortedCardList(): MutableList<String> {
        if (!::sortedCardList.isInitialized) {
            sortedCardList = SharedPrefsManager.getStringArrayPref(
                KonaApplication.getContext(),
                "key.favorite.card.par.list"
            ).toMutableList()
        }
        return sortedCardList
    }

    /**
     * Example: if the active kaId is "A" but the stored list lacks "A", the result is the aspYn
     * kaId, which may itself be "".
     */
    fun getSelectedKaId(): String {
        return if (hasValidKaId()) {
            getActiveKaId()
        } else {
            getKaIdAspYn()
        }
    }

    /**
     *  미리보기 리셋 값이 비어 있을 때만 TRUE로 저장
     */
    fun initPreviewReset() {
        // Reads storage only once per instance; later calls then store "TRUE" only after
        // resetPreview has emptied both the cache and storage.
        if (!::setPreview.isInitialized) {
            setPreview =
                SharedPrefsManager.getString(
                    KonaApplication.getContext(),
                    "name.card",
                    "key.preview.reset"
                )
        }

        if (setPreview.isEmpty()) {
            setPreview = "TRUE"
            SharedPrefsManager.saveString(
                KonaApplication.getContext(),
                "name.card",
                "key.preview.reset",
                setPreview
            )
        }
    }

    /**
     * All three card types take the same path: the par and the playerId of the first
     * affiliatesInfos entry, which becomes "" when the list is null or empty, are saved as the
     * favorite par and kaId. Any other type is logged and nothing is stored.
     */
    fun setFavoriteCard(cardData: CardBasicModel) {

        val emptyStr = ""

        when (cardData) {
            is PrepaidCardData -> {
                val par: String = cardData.par
                val playerId = cardData.affiliatesInfos?.firstOrNull()?.playerId ?: emptyStr
                saveFavoriteCard(par, playerId)
            }

            is PrepaidCardInfoData -> {
                val par: String = cardData.par
                val playerId = cardData.affiliatesInfos?.firstOrNull()?.playerId ?: emptyStr
                saveFavoriteCard(par, playerId)
            }

            is PrepaidCardDetailInfoData -> {
                val par: String = cardData.par
                val playerId = cardData.affiliatesInfos?.firstOrNull()?.playerId ?: emptyStr
                saveFavoriteCard(par, playerId)
            }

            else -> {
                KonaLog.i(TAG, "Do not set the Favorite Card because of wrong object.")
            }
        }
    }

    private fun saveFavoriteCard(
        cardPar: String,
        cardKaId: String,
    ) {
        // Par and kaId are compared and written independently, so either one can change while the
        // other stays the same.
        setFavoriteCardPar(cardPar)
        setFavoriteCardKaId(cardKaId)
    }

    private fun setFavoriteCardPar(cardPar: String) {
        if (!::favoriteCardPar.isInitialized) {
            getFavoriteCardPar()
        }
        if (favoriteCardPar != cardPar) {
            favoriteCardPar = cardPar
            SharedPrefsManager.saveString(
                KonaApplication.getContext(),
                "name.card",
                "key.favorite.card.par2",
                cardPar
            )
        }
    }

    fun setFavoriteCardKaId(cardKaId: String) {
        if (!::favoriteCardKaId.isInitialized) {
            getFavoriteCardKaId()
        }
        if (favoriteCardKaId != cardKaId) {
            favoriteCardKaId = cardKaId
            SharedPrefsManager.saveString(
                KonaApplication.getContext(),
                "name.card",
                "key.favorite.card.kaid",
                cardKaId
            )
        }
    }

    /**
     * The last item with aspYn Y wins: [a:Y, b:N, c:Y] gives "c". A null list or no Y item gives
     * "", which is stored when it differs from the cached value.
     */
    fun updateAspKaId(list: List<KaList>?) {

        var aspKaId = ""
        list?.forEach { ka ->
            if (YnStatus.Y == ka.aspYn) {
                aspKaId = ka.kaId
            }
        }

        if (!::kaIdAspYn.isInitialized) {
            getKaIdAspYn()
        }
        if (kaIdAspYn != aspKaId) {
            kaIdAspYn = aspKaId
            SharedPrefsManager.saveString(
                KonaApplication.getContext(),
                "name.card",
                "key.kaid.aspyn",
                kaIdAspYn
            )
        }
    }

    /**
     * A null list produces an empty list, which clears a stored non-empty kaId list.
     */
    private fun updateKaIdList(list: List<KaList>?) {

        val newKaIdList: MutableList<String> = mutableListOf()

        list?.forEach { item ->
            newKaIdList.add(item.kaId)
        }

        if (!::kaIdList.isInitialized) {
            getKaIdList()
        }

        if (!isSameKaIdList(kaIdList, newKaIdList)) {
            kaIdList.clear()
            kaIdList.addAll(newKaIdList)

            SharedPrefsManager.saveDefaultStringList(
                KonaApplication.getContext(),
                "key.portal.kaid.list",
                kaIdList
            )
        }
    }

    /**
     * Updates the kaId list first, then builds a map from the same items; a duplicate kaId keeps
     * the later item's fields. A null or empty list still clears the kaId list but leaves the map
     * untouched.
     */
    fun updateKaIdMap(list: List<KaList>?) {

        updateKaIdList(list)
        val newMap: MutableMap<String, KaInfoData> = mutableMapOf()

        list?.forEach { item ->

            val data = KaInfoData()
            data.kaId = item.kaId
            data.kaName = item.kaName
            data.kaServiceName = item.kaServiceName
            data.kaKonacardxYn = item.kaKonacardxYn
            data.kaIncenCashback = item.kaIncenCashback
            data.kaKeyColor = item.kaKeyColor
            newMap[item.kaId] = data
        }

        if (!::kaIdMutableMap.isInitialized) {
            getKaIdMap()
        }

        if (newMap.isNotEmpty() && !isSameKaInfoMap(kaIdMutableMap, newMap)) {
            kaIdMutableMap.clear()
            kaIdMutableMap.putAll(newMap)
            // The whole map is written as JSON to the same file and key that getKaIdMap reads.
            val portalKaIdMap = Gson().toJson(kaIdMutableMap)
            SharedPrefsManager.saveString(
                KonaApplication.getContext(),
                "name.kaid",
                "key.portal.kaid.map",
                portalKaIdMap
            )
        }
    }

    companion object {
        private var instance: FavoriteCardManager? = null

        /**
         * Creates the instance lazily under the companion's lock. After clearMock, the next call
         * builds a fresh instance, whose lateinit fields reload from storage. After setMock, later
         * calls return the given object.
         */
        @Synchronized
        fun getInstance(): FavoriteCardManager {
            if (instance == null) {
                instance = FavoriteCardManager()
            }
            return instance!!
        }

        /**
         * Remove all instances of mock
         */
        fun clearMock() {
            instance = null
        }

        /**
         * Set mock
         */
        fun setMock(isMock: FavoriteCardManager): FavoriteCardManager {
            instance = isMock

            return instance!!
        }

        /**
         * Debug Message
         */
        val TAG: String = FavoriteCardManager::class.java.simpleName
    }
}
