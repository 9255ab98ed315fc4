/*
 * Serializable recharge result with prior balance, amount and card info; the card info has no
 * default.
 */
package app.ezl

import com.dorletec.konamoney.data.EzlCardInfoData

import java.io.Serializable

data class EzlRechargeCompleteData
(
    val beforeBalance: Int = 0,
    val rechargeAmt: Int = 0,
    val ezlCardInfoData: EzlCardInfoData
) : Serializable
