/*
 * Keeps an in-memory delivery basket for each kaId key, with the maps held in the companion object
 * so every instance shares them. getInstance sets the current key, and all other methods read and
 * write only the basket under the key it last set. insert builds a LopOrderHistoryData from a
 * menu, with its default sub-items and options, and appends it. At the same time a parallel list
 * of Booleans gains one under-19 flag at the same index. delete, updateMenuCount and the count and
 * list getters then work on those entries by position.
 */
package com.dorletec.konamoney.data.source.delivery

import android.text.TextUtils

import com.dorletec.konaprepaysdk.enums.DeliveryUnder19Type
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryOptionData
import com.dorletec.konaprepaysdk.model.data.LopOrderMenuOptionItemData
import com.dorletec.konaprepaysdk.model.data.LopOrderMenuSubItemData

class DeliveryBasketRepository {

    fun clearData() {
        deleteAll()
    }

    /**
     * Removes the entry at position from both the menu list and the restrict list, so their
     * indexes stay aligned. When only one entry remains, both lists are cleared instead, whatever
     * the position. Does nothing if the current key has no basket.
     */
    fun delete(position: Int) {
        val historyData = orderHashMap[kaId]
        val historyRestrictData = orderRestrictHashMap[kaId]

        historyData?.let {
            if (it.menuHistoryList.size == 1) {
                it.menuHistoryList.clear()
                historyRestrictData?.clear()
            } else {
                historyRestrictData?.removeAt(position)
                it.menuHistoryList.removeAt(position)
            }
        }
        // Writes the same objects back under the current key; the removals above already changed
        // them in place.
        historyData?.let {
            orderHashMap.put(kaId, it)
        }
        historyRestrictData?.let {
            orderRestrictHashMap.put(kaId, it)
        }
    }

    /**
     * With an empty key, the baskets for every key are dropped. Otherwise only the current key's
     * basket and restrict list are replaced with empty ones.
     */
    fun deleteAll() {
        if (TextUtils.isEmpty(kaId)) {
            orderHashMap = HashMap()
            orderRestrictHashMap = HashMap()
        } else {
            orderHashMap[kaId] = DeliveryBasketRepositoryData()
            orderRestrictHashMap[kaId] = ArrayList()
        }
    }

    fun getList(): DeliveryBasketRepositoryData? {
        return orderHashMap[kaId]
    }

    /**
     * Sums the count of each entry rather than the number of entries, e.g. entries with counts 2
     * and 3 give 5; a missing basket gives 0.
     */
    fun getListCount(): Int {
        var totalCount = 0
        val order = orderHashMap[kaId]
        order?.run {
            order.menuHistoryList?.forEach {
                totalCount += it.count
            }
        }
        return totalCount
    }

    /**
     * Each Boolean matches the menu entry at the same index in the menuHistoryList returned by
     * getList.
     */
    fun getRestrictList(): ArrayList<Boolean>? {
        return orderRestrictHashMap[kaId]
    }

    /**
     * isDelivery, placeId and the category id are stored on the whole basket, so each insert
     * overwrites the values that earlier inserts set there.
     */
    fun insert(
        menuData: LopMenuData,
        placeId: String,
        count: Long,
        incomingCatId: String,
        isDelivery: Boolean? = true
    ) {
        if (orderHashMap == null || orderHashMap.isEmpty()) {
            orderHashMap = HashMap()
        }

        if (orderRestrictHashMap == null || orderRestrictHashMap.isEmpty()) {
            orderRestrictHashMap = HashMap()
        }

        // Creates the basket and restrict list for a key seen for the first time, which is why the
        // non-null assertion below holds.
        if (orderHashMap[kaId] == null) {
            orderHashMap.put(kaId, DeliveryBasketRepositoryData())
        }

        if (orderRestrictHashMap[kaId] == null) {
            orderRestrictHashMap.put(kaId, ArrayList())
        }

        val historyData = orderHashMap[kaId]
        val historyRestrictData = orderRestrictHashMap[kaId]!!

        historyData?.let {
            historyData.isDelivery = isDelivery
            historyData.placeId = placeId
            // An empty category id is stored as null.
            historyData.incomingCategoryId = if (incomingCatId.isEmpty()) null else incomingCatId
            if (historyData.menuHistoryList == null)
                historyData.menuHistoryList = ArrayList()

            val historyList = historyData.menuHistoryList
            val menuHistory = LopOrderHistoryData()
            menuHistory.menuId = menuData.menuId
            menuHistory.groupName = menuData.group.name
            menuHistory.name = menuData.name
            menuHistory.version = menuData.version
            menuHistory.count = count.toInt()

            // The flag is true only for a group restricted under 19 whose type is not SET. e.g. a
            // restricted SET group adds false but still records its under19Type on the entry.
            if (menuData.group.isRestrictUnder19) {
                historyRestrictData.add(menuData.group.under19TypeEnum != DeliveryUnder19Type.SET)
                menuHistory.under19Type = menuData.group.under19TypeEnum
            } else {
                historyRestrictData.add(false)
            }

            // Only sub-items marked as default are copied, each with count 1.
            menuData.menuSubItemList.filter { it.isDefaultSelect }.forEach { item ->
                if (menuHistory.menuHistorySubItemList == null)
                    menuHistory.menuHistorySubItemList = ArrayList()

                menuHistory.menuHistorySubItemList.add(
                    LopOrderMenuSubItemData().apply {
                        menuSubItemId = item.id
                        name = item.name
                        price = item.price
                        this.count = 1
                    }
                )
            }

            // An option group is added only when it has at least one default item, and then it
            // holds just those items, each with count 1.
            menuData.menuOptionList.forEach { item ->
                val defaultItems = item.menuOptionItemList.filter { it.isDefaultSelect }
                if (!defaultItems.isNullOrEmpty()) {
                    if (menuHistory.menuHistoryOptionList == null)
                        menuHistory.menuHistoryOptionList = ArrayList()

                    menuHistory.menuHistoryOptionList.add(
                        LopOrderHistoryOptionData().apply {
                            menuOptionId = item.id
                            name = item.name

                            if (menuHistoryOptionItemList == null)
                                menuHistoryOptionItemList = ArrayList()

                            defaultItems.forEach { option ->
                                menuHistoryOptionItemList.add(LopOrderMenuOptionItemData().apply {
                                    menuOptionItemId = option.id
                                    name = option.name
                                    price = option.price
                                    this.count = 1
                                })
                            }
                        }
                    )
                }
            }

            historyList.add(menuHistory)

            orderHashMap[kaId] = historyData
            orderRestrictHashMap[kaId] = historyRestrictData
        }
    }

    /**
     * Sets the count of the entry at position in place; nothing happens when the current key has
     * no basket or list. The Long is narrowed with toInt.
     */
    fun updateMenuCount(position: Int, count: Long) {
        val historyData = orderHashMap[kaId]
        val historyList = historyData?.menuHistoryList
        val item: LopOrderHistoryData? = if (historyData != null && historyList != null) {
            historyList[position]
        } else {
            null
        }

        item?.let {
            item.count = count.toInt()
        }
    }

    companion object {
        private var instance: DeliveryBasketRepository? = DeliveryBasketRepository()
        /**
         * Baskets keyed by kaId, kept in the companion so that all instances share them.
         */
        private var orderHashMap: MutableMap<String, DeliveryBasketRepositoryData> = HashMap()
        private var orderRestrictHashMap: MutableMap<String, ArrayList<Boolean>> = HashMap()
        /**
         * The key that every instance method reads; getInstance overwrites it on each call.
         */
        private var kaId = ""

        @JvmStatic
        fun getInstance(kaId: String): DeliveryBasketRepository {
            this.kaId = kaId
            // After destroyInstance or clearMock, each call returns a new object that is not
            // stored, though it still reads the same shared maps.
            return instance ?: DeliveryBasketRepository()
        }

        fun clearMock() {
            instance = null
        }

        fun destroyInstance() {
            instance = null
        }

        /**
         * Replaces the stored instance, so later getInstance calls return the given one.
         */
        fun setMock(isMock: DeliveryBasketRepository): DeliveryBasketRepository {
            instance = isMock
            return instance!!
        }
    }
}
