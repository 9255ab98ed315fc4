/*
 * Keeps one shared, in-memory record of which main-screen tabs need reloading, which show a badge,
 * and the kaId each tab last stored. Screens save a kaId through putKaId. refreshTabUpdates then
 * flags every tab whose stored kaId is non-empty and differs from the current favorite card id. It
 * also flags all known tabs once an hour has passed since markRefreshed or resetTabs. resetTabs
 * clears the flags and kaIds of a fixed list of tabs and restarts that hour.
 */
package com.dorletec.konamoney.util.main

import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.FavoriteCardHelper

/**
 * 메인화면 각 탭(TabType Enum)의 업데이트 여부와 배지 표시 여부, 탭별 kaId를 관리
 * */
class MainTabUpdateManager {
    private val refreshIntervalMillis: Long = 60 * 60 * 1000 // 1시간
    private val updatedTabs = HashMap<TabType, Boolean>()
    private val badgeTabs = HashMap<TabType, Boolean>()
    private val kaIds = HashMap<TabType, String>()

    /**
     * Stays 0 until markRefreshed or resetTabs runs, so the first refreshTabUpdates sees a huge
     * elapsed time and flags every tab already in the maps.
     */
    private var lastUpdatedMillis: Long = 0

    /**
     * Tabs never stored give an empty string, which refreshTabUpdates skips when comparing.
     */
    fun getKaId(tab: TabType) = kaIds.getOrDefault(tab, "")

    fun isTabUpdated(tab: TabType) = updatedTabs.getOrDefault(tab, false)

    fun isBadgeShown(tab: TabType) = badgeTabs.getOrDefault(tab, false)

    fun markRefreshed() {
        lastUpdatedMillis = System.currentTimeMillis()
    }

    fun refreshTabUpdates() {
        val elapsed = System.currentTimeMillis() - lastUpdatedMillis
        when {
            // A negative elapsed time means the clock went backwards, and it is treated like an
            // expired interval; elapsed values from 0 up to 3,600,000 ms change nothing here.
            elapsed < 0 -> markAllTabsUpdated()
            elapsed >= refreshIntervalMillis -> markAllTabsUpdated()
        }

        // 저장된 kaId가 있고 현재 값과 다르면 해당 탭을 업데이트 대상으로 표시
        kaIds.forEach { (tab, kaId) ->
            if (kaId.isNotEmpty() && kaId != FavoriteCardHelper.getFavoriteCardId()) {
                updatedTabs[tab] = true
                badgeTabs[tab] = true
            }
        }
    }

    fun putKaId(tab: TabType, kaId: String) {
        kaIds[tab] = kaId
    }

    fun setTabUpdated(tab: TabType, isUpdated: Boolean) {
        updatedTabs[tab] = isUpdated
    }

    fun setTabUpdatedAndBadge(tab: TabType, isUpdated: Boolean) {
        updatedTabs[tab] = isUpdated
        badgeTabs[tab] = isUpdated
    }

    fun setTabBadge(tab: TabType, isShow: Boolean) {
        badgeTabs[tab] = isShow
    }

    fun markAllTabsUpdated() {
        // Only existing keys are flagged. After resetTabs, badgeTabs holds just HOME, MY_WALLET,
        // MENU and MERCHANT, so only those four gain badges.
        updatedTabs.keys.forEach { updatedTabs[it] = true }
        badgeTabs.keys.forEach { badgeTabs[it] = true }
    }

    fun markHomeAndWalletUpdated() {
        // Badge flags are left unchanged here.
        updatedTabs[TabType.HOME] = true
        updatedTabs[TabType.MY_WALLET] = true
    }

    fun resetTabs() {
        lastUpdatedMillis = System.currentTimeMillis()

        updatedTabs[TabType.HOME] = false
        badgeTabs[TabType.HOME] = false
        kaIds[TabType.HOME] = ""

        updatedTabs[TabType.MY_WALLET] = false
        badgeTabs[TabType.MY_WALLET] = false
        kaIds[TabType.MY_WALLET] = ""

        // LOCAL_LIFE and several tabs below get no badge entry, so their badge state is kept as it
        // was.
        updatedTabs[TabType.LOCAL_LIFE] = false
        kaIds[TabType.LOCAL_LIFE] = ""

        updatedTabs[TabType.NEWS] = false
        kaIds[TabType.NEWS] = ""

        updatedTabs[TabType.MENU] = false
        badgeTabs[TabType.MENU] = false
        kaIds[TabType.MENU] = ""

        updatedTabs[TabType.TIP_NEWS] = false
        kaIds[TabType.TIP_NEWS] = ""

        updatedTabs[TabType.EXTRA_SERVICE] = false
        kaIds[TabType.EXTRA_SERVICE] = ""

        updatedTabs[TabType.MERCHANT] = false
        badgeTabs[TabType.MERCHANT] = false
        kaIds[TabType.MERCHANT] = ""

        updatedTabs[TabType.MERCHANT_MAP] = false
        kaIds[TabType.MERCHANT_MAP] = ""

        updatedTabs[TabType.LIFE] = false
        kaIds[TabType.LIFE] = ""

        updatedTabs[TabType.BENEFIT] = false
        kaIds[TabType.BENEFIT] = ""

        updatedTabs[TabType.PARTICIPANT] = false
        kaIds[TabType.PARTICIPANT] = ""
    }

    companion object {
        private var sharedInstance: MainTabUpdateManager? = null

        /**
         * The lock only makes creation happen once; the instance's own methods take no lock.
         */
        @Synchronized
        fun getInstance(): MainTabUpdateManager {
            if (sharedInstance == null) {
                sharedInstance = MainTabUpdateManager()
            }
            return sharedInstance!!
        }
    }
}
