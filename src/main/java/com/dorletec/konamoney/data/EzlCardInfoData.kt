/*
 * Gson maps the Korean-labelled JSON keys onto card number, balance and criterion, and the balance
 * stays a string that defaults to "0".
 */
package com.dorletec.konamoney.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EzlCardInfoData(
    @SerializedName("카드번호") val cardNum: String = "",
    @SerializedName("카드잔액") val cardBalance: String = "0",
    @SerializedName("권종") val criterion: String = "",
) : Serializable
