/*
 * Maps push sound names and order codes to raw sound resources and to notification channel name
 * and id resources. soundTable is the single source: each row holds an order code, a sound name, a
 * raw resource, a channel-name resource and a channel-id resource, with -1 meaning none. Each
 * lookup fills its HashMap from the table on first use. The maps live in the companion object, so
 * all instances, including the NotificationChannelManager singleton, share them. Unknown keys
 * yield -1, or code 0 for names, which callers treat as the default.
 */
package com.dorletec.konamoney.push

import android.os.Build
import android.text.TextUtils
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

/**
 * 푸시 사운드 관리자
 */
open class PushSoundManager {

    private val TAG = PushSoundManager::class.java.simpleName

    private var noneOrderCode = 0
    private val orderCodeNotification = 1
    private val orderCodeNotification2 = 2
    private val orderCodeAutoCancelled = 3

    private val orderCodeAllocationCompleted = 4

    val secondaryOrderCodes = listOf(
        orderCodeNotification2,
        orderCodeAutoCancelled,
        orderCodeAllocationCompleted
    )
    private val reservationVoidCode = 11
    private val reservationCode = 12
    val reservationOrderCodes = listOf(reservationCode)

    /**
     * Column indexes into each soundTable row; every lookup casts cells by these positions, so
     * rows must keep this column order and these types.
     */
    private var orderColumn = 0
    private val soundNameColumn = 1
    private val rawResColumn = 2
    private val nameResColumn = 3 // Channel Name Resource ID
    private val idResColumn = 4 // Channel Id Resource ID

    /**
     * Order codes and sound names must stay unique, because the lookup maps are keyed by them and
     * a later row would overwrite an earlier one.
     */
    val soundTable = arrayOf<Array<Any>>(
        // 0: 코드, 1: 이름, 2: 자원 ID, 3: 채널 이름, 4: 채널 ID
        arrayOf(
            noneOrderCode,
            "ORDER_NONE",
            -1,
            -1,
            -1
        ), // ORDER_NONE : 기본 알림음
        arrayOf(
            orderCodeNotification,
            "order_notification",
            R.raw.a03_order_notification,
            R.string.merchant_owner_push_channel_order_name,
            R.string.default_notification_delivery_ceo_id
        ),
        arrayOf(
            orderCodeNotification2,
            "order_notification_2",
            R.raw.a04_order_notification_2,
            R.string.merchant_owner_push_channel_order_name,
            R.string.default_notification_delivery_ceo_2_id
        ),
        arrayOf(
            orderCodeAutoCancelled,
            "order_auto_cancelled",
            R.raw.a01_order_auto_cancelled,
            R.string.merchant_owner_push_channel_order_auto_cancel_name,
            R.string.default_notification_delivery_ceo_auto_cancel_id
        ),
        arrayOf(
            orderCodeAllocationCompleted,
            "order_allocation_completed",
            R.raw.a05_order_allocation_completed,
            R.string.merchant_owner_push_channel_order_allocation_completed_name,
            R.string.default_notification_delivery_ceo_allocation_completed_id
        ),

        arrayOf(
            reservationVoidCode,
            "a1_01_order_notification_void",
            R.raw.a1_01_order_notification_void,
            R.string.merchant_owner_push_channel_order_name,
            R.string.nm_delivery_ceo_yeonsugu_notification_void_id
        ),
        arrayOf(
            reservationCode,
            "a1_01_order_notification",
            R.raw.a1_01_order_notification,
            R.string.merchant_owner_push_channel_order_name,
            R.string.nm_delivery_ceo_yeonsugu_notification_id
        )
    )

    /**
     * Channel Id 리소스를 반환한다.
     * @param orderCode
     * @return
     */
    fun getChannelIdRes(orderCode: Int): Int {
        // The map is filled once from the table, and an empty map means it has not been built yet.
        // The !! on a missing key throws NullPointerException, which is caught so an unknown code
        // returns -1; for example, code 7 gives -1 while code 12 gives
        // nm_delivery_ceo_yeonsugu_notification_id.
        if (channelIdResByOrder.isEmpty()) {
            for (os in soundTable) {
                channelIdResByOrder[os[orderColumn] as Int] = os[idResColumn] as Int
            }
        }
        var res = -1
        try {
            res = channelIdResByOrder[orderCode]!!
        }
        catch (e: NullPointerException) {
            KonaLog.d(TAG, "NullPointerException, orderSound : $orderCode")
        }
        return res
    }

    /**
     * Channel Name 리소스를 반환한다.
     * @param orderCode
     * @return
     */
    fun getChannelNameRes(orderCode: Int): Int {
        // Same lazy fill and -1 fallback as the channel-id lookup; codes 1, 2, 11 and 12 all share
        // the order channel name.
        if (channelNameResByOrder.isEmpty()) {
            for (os in soundTable) {
                channelNameResByOrder[os[orderColumn] as Int] = os[nameResColumn] as Int
            }
        }
        var res = -1
        try {
            res = channelNameResByOrder[orderCode]!!
        }
        catch (e: NullPointerException) {
            KonaLog.d(TAG, "NullPointerException, orderSound : $orderCode")
        }
        return res
    }

    /**
     * 기기 버전에 따른 알람 음원의 리소스 아이디를 반환한다.<br>
     * 오레오 버전 이상: 커스텀 리소스, 알림음 채널 유무에 따라 적용<br>
     * @param orderCode
     * @return
     */
    fun resolveSoundRes(orderCode: Int): Int {
        // Samsung devices below Android O try getDefaultSoundRes first and fall back to the
        // table's resource when it returns -1; every other device, and Samsung on O or later, uses
        // the table. Example: code 3 gives R.raw.order_auto_cancelled on a Samsung pre-O device
        // and R.raw.a01_order_auto_cancelled elsewhere.
        return when {
            !DeviceUtil.isSamsungDevice() -> {
                getSoundRawRes(orderCode)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                getSoundRawRes(orderCode)
            }
            else -> {
                val res = getDefaultSoundRes(orderCode)
                if (res <= 0) {
                    getSoundRawRes(orderCode)
                } else {
                    res
                }
            }
        }
    }

    /**
     * Raw 리소스를 반환한다.
     * @param orderCode
     * @return
     */
    fun getSoundRawRes(orderCode: Int): Int {
        // Code 0 maps to -1, so the default order has no custom sound and getSoundUri returns null
        // for it.
        if (soundResByOrder.isEmpty()) {
            for (os in soundTable) {
                soundResByOrder[os[orderColumn] as Int] = os[rawResColumn] as Int
            }
        }
        var res = -1
        try {
            res = soundResByOrder[orderCode]!!
        }
        catch (e: NullPointerException) {
            KonaLog.d(TAG, "NullPointerException, orderSound : $orderCode")
        }
        return res
    }

    /**
     * Only codes 1 to 4 have an entry here; codes 0, 11, 12 and any other return -1.
     */
    fun getDefaultSoundRes(orderCode: Int): Int {
        var res = -1
        when (orderCode) {
            orderCodeNotification -> {
                res = R.raw.order_notification
            }
            orderCodeNotification2 -> {
                res = R.raw.order_notification_2
            }
            orderCodeAutoCancelled -> {
                res = R.raw.order_auto_cancelled
            }
            orderCodeAllocationCompleted -> {
                res = R.raw.order_allocation_completed
            }
        }
        return res
    }

    /**
     * 사운드 패턴으로 부터 사운드 코드를 반환한다.<br>
     * 단, default의 경우에는 패턴을 제외한다.
     * @param sound
     * @return
     */
    fun getSoundIndex(sound: String): Int {
        // An empty name, or "default" in any letter case, skips the lookup and keeps code 0.
        // Otherwise the name must match a table name exactly: "order_notification_2" gives 2,
        // while an unknown name hits the caught NullPointerException and stays 0.
        var soundIndex = noneOrderCode
        if (!TextUtils.isEmpty(sound) && !"default".equals(sound, ignoreCase = true)) {
            if (soundIndexByName.isEmpty()) {
                for (os in soundTable) {
                    soundIndexByName[os[soundNameColumn] as String] = os[orderColumn] as Int
                }
            }
            try {
                soundIndex = soundIndexByName[sound]!!
            }
            catch (e: NullPointerException) {
                KonaLog.d(TAG, "NullPointerException, sound : $sound")
            }
            // Keeps the result at or above code 0.
            if (soundIndex < noneOrderCode) {
                soundIndex = noneOrderCode
            }
            KonaLog.d(TAG, "- soundIndex > $sound, order: $soundIndex")
        }

        return soundIndex
    }

    companion object {
        /**
         * Shared lookup caches built from soundTable; the instance methods fill them lazily and
         * nothing clears them.
         */
        private val soundIndexByName = HashMap<String?, Int?>()
        private val channelIdResByOrder = HashMap<Int?, Int?>()
        private val channelNameResByOrder = HashMap<Int?, Int?>()
        private val soundResByOrder = HashMap<Int?, Int?>()
    }

}
