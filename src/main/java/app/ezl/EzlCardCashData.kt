/*
 * Holds card point info with two flags that default to false, plus a fresh KonaPointInfoData when
 * none is given.
 */
package app.ezl

import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData

data class EzlCardCashData(
    val pointData: KonaPointInfoData = KonaPointInfoData(),
    val isCustomUsed: Boolean = false,
    val isManualUse: Boolean = false
)
