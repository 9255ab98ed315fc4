/*
 * Gson result whose fields read the JSON keys given by SerializedName, while id_center uses its
 * own name; the setters are private.
 */
package com.dorletec.konamoney.data

import com.google.gson.annotations.SerializedName

class ZalbenixReturnData {
    @SerializedName("카드잔액") var cardBalance: String? = null
        private set

    @SerializedName("카드번호") var cardName: String? = null
        private set
    var id_center: String? = null
        private set

    @SerializedName("권종") var criterion: String? = null
        private set
}
